/*
 * Constructs MenuRepository objects from the executors holder, the service and a Context. The
 * three providers are stored at construction. get resolves them and passes the values to
 * newInstance, which calls the repository constructor. newInstance can be used directly when the
 * values are already available.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public MenuRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the three providers and builds a new MenuRepository on each call, keeping no instance
   * of its own.
   */
  @Override
  public MenuRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static MenuRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new MenuRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * Keep the parameter order matched to the MenuRepository constructor and to the order in get.
   */
  public static MenuRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new MenuRepository(appExecutors, lunchOnService, context);
  }
}

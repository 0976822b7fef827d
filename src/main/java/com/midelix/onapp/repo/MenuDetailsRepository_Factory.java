/*
 * Constructs MenuDetailsRepository objects from the executors holder, the service and a Context.
 * create stores the providers. get resolves each one and passes the results to newInstance, which
 * calls the repository constructor. newInstance also lets a caller build the repository from
 * values it already holds.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDetailsRepository_Factory implements Factory<MenuDetailsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public MenuDetailsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Produces a new repository on every call, with the providers read in executors, service,
   * context order.
   */
  @Override
  public MenuDetailsRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static MenuDetailsRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<LunchOnService> lunchOnServiceProvider,
      Provider<Context> contextProvider) {
    return new MenuDetailsRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * The arguments are forwarded unchanged to the constructor. A null value is not checked here and
   * reaches the repository as-is.
   */
  public static MenuDetailsRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new MenuDetailsRepository(appExecutors, lunchOnService, context);
  }
}

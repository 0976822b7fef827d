/*
 * Constructs HomeRepository objects from the executors holder, the service and a Context. create
 * stores the three providers. get resolves each one and passes them to newInstance, which calls
 * the repository constructor. newInstance serves callers that already hold the values.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public HomeRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new HomeRepository per call. Whether the executors, service or context are shared
   * between repositories depends on their providers.
   */
  @Override
  public HomeRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static HomeRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new HomeRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * Arguments go in the same order the HomeRepository constructor declares them.
   */
  public static HomeRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new HomeRepository(appExecutors, lunchOnService, context);
  }
}

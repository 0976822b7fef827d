/*
 * Dagger factory for the repository. It keeps providers for the executors, the API service and a
 * context. Each get() asks every provider once, in that order, and builds a new repository through
 * newInstance. create wraps given providers, while newInstance builds directly from ready values
 * without any provider.
 */
package com.midelix.pro.repositories;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProSubscriptionRepository_Factory implements Factory<ProSubscriptionRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public ProSubscriptionRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProSubscriptionRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static ProSubscriptionRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new ProSubscriptionRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * Both get() and direct callers construct through here, so the argument order must follow the
   * repository constructor's.
   */
  public static ProSubscriptionRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new ProSubscriptionRepository(appExecutors, lunchOnService, context);
  }
}

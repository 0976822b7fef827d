/*
 * Dagger factory that builds UserCardsRepository from two injected providers. get calls get on
 * each provider, appExecutors first, and constructs a new repository on every call. create wraps
 * the providers into a factory, and newInstance builds directly from values the caller already
 * holds.
 */
package com.midelix.card.repository;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardsRepository_Factory implements Factory<UserCardsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public UserCardsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  @Override
  public UserCardsRepository get() {
    // Nothing is cached in this class, so two calls to get yield two separate repository objects.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get());
  }

  public static UserCardsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new UserCardsRepository_Factory(appExecutorsProvider, lunchOnServiceProvider);
  }

  public static UserCardsRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService) {
    return new UserCardsRepository(appExecutors, lunchOnService);
  }
}

/*
 * Constructs FavoriteRestaurantRepository objects from the executors holder, the service and a
 * Context. The providers are kept from construction. get resolves them in order and passes the
 * results to newInstance, which calls the repository constructor. newInstance can also be used
 * directly with values already available.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRestaurantRepository_Factory implements Factory<FavoriteRestaurantRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public FavoriteRestaurantRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a newly constructed repository each time. Nothing is cached here, so any sharing of
   * one repository must come from elsewhere.
   */
  @Override
  public FavoriteRestaurantRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static FavoriteRestaurantRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<LunchOnService> lunchOnServiceProvider,
      Provider<Context> contextProvider) {
    return new FavoriteRestaurantRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * The single construction point for this repository. Its parameter list must stay aligned with
   * the repository constructor and with the order get resolves the providers.
   */
  public static FavoriteRestaurantRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new FavoriteRestaurantRepository(appExecutors, lunchOnService, context);
  }
}

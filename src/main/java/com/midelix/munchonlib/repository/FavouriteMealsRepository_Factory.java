/*
 * Supplies FavouriteMealsRepository instances to Dagger from providers of app executors, the
 * LunchOnService API and a Context. get pulls one value from each provider on every call and hands
 * them to newInstance, so no instance is kept here. create builds the factory from providers, and
 * newInstance skips providers entirely and calls the constructor with given values.
 */
package com.midelix.munchonlib.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteMealsRepository_Factory implements Factory<FavouriteMealsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public FavouriteMealsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteMealsRepository get() {
    // Each call fetches fresh provider values and constructs a separate repository. The arguments
    // follow the constructor's order: executors, service, then context.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static FavouriteMealsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new FavouriteMealsRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static FavouriteMealsRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new FavouriteMealsRepository(appExecutors, lunchOnService, context);
  }
}

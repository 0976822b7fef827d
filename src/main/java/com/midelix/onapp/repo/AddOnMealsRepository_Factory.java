/*
 * Constructs AddOnMealsRepository objects from an executors holder and the service. get resolves
 * both providers and forwards the values to newInstance, the one place that calls the repository
 * constructor. create only wraps the two providers, and newInstance can be called directly when
 * the values are already available.
 */
package com.midelix.onapp.repo;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnMealsRepository_Factory implements Factory<AddOnMealsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public AddOnMealsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  /**
   * Resolves both providers and builds a new repository on each call. The method keeps no instance
   * of its own.
   */
  @Override
  public AddOnMealsRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get());
  }

  public static AddOnMealsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new AddOnMealsRepository_Factory(appExecutorsProvider, lunchOnServiceProvider);
  }

  /**
   * The arguments pass in the constructor's parameter order: executors, then service.
   */
  public static AddOnMealsRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService) {
    return new AddOnMealsRepository(appExecutors, lunchOnService);
  }
}

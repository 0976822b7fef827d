/*
 * Builds GeocodeRepository objects that depend only on the service. get resolves the single
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.midelix.onapp.repo;

import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeRepository_Factory implements Factory<GeocodeRepository> {
  private final Provider<LunchOnService> lunchOnServiceProvider;

  public GeocodeRepository_Factory(Provider<LunchOnService> lunchOnServiceProvider) {
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  /**
   * Resolves the service provider on each call and wraps the result in a new repository.
   */
  @Override
  public GeocodeRepository get() {
    return newInstance(lunchOnServiceProvider.get());
  }

  public static GeocodeRepository_Factory create(Provider<LunchOnService> lunchOnServiceProvider) {
    return new GeocodeRepository_Factory(lunchOnServiceProvider);
  }

  public static GeocodeRepository newInstance(LunchOnService lunchOnService) {
    return new GeocodeRepository(lunchOnService);
  }
}

/*
 * Supplies AutoEventWorkManager.Factory objects for dependency injection, building a new one on
 * each get() call from the single LunchOnService provider stored at construction.
 */
package com.midelix.onapp.service;

import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoEventWorkManager_Factory_Factory implements Factory<AutoEventWorkManager.Factory> {
  private final Provider<LunchOnService> lunchOnServiceProvider;

  public AutoEventWorkManager_Factory_Factory(Provider<LunchOnService> lunchOnServiceProvider) {
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  @Override
  public AutoEventWorkManager.Factory get() {
    // The provider itself is passed, not provider.get(), so no LunchOnService is resolved here;
    // resolving it is left to the receiving factory.
    return newInstance(lunchOnServiceProvider);
  }

  public static AutoEventWorkManager_Factory_Factory create(
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new AutoEventWorkManager_Factory_Factory(lunchOnServiceProvider);
  }

  public static AutoEventWorkManager.Factory newInstance(Provider<LunchOnService> lunchOnService) {
    return new AutoEventWorkManager.Factory(lunchOnService);
  }
}

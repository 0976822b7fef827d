/*
 * Supplies LunchOnService instances to Dagger by delegating to AppModule.provideLunchOnService;
 * get() and the static helper share one path that rejects a null result.
 */
package com.midelix.onapp.di;

import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLunchOnServiceFactory implements Factory<LunchOnService> {
  private final AppModule module;

  public AppModule_ProvideLunchOnServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LunchOnService get() {
    return provideLunchOnService(module);
  }

  public static AppModule_ProvideLunchOnServiceFactory create(AppModule module) {
    return new AppModule_ProvideLunchOnServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null; nothing is
   * cached here, so each get() calls the module again.
   */
  public static LunchOnService provideLunchOnService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLunchOnService());
  }
}

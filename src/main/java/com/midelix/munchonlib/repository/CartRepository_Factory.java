/*
 * Supplies CartRepository instances to Dagger from three providers: app executors, the
 * LunchOnService API and a Context. Each get call asks every provider for a value and passes them
 * to newInstance, so this class caches nothing. create wraps the providers into a factory, while
 * newInstance builds a repository directly from values already at hand.
 */
package com.midelix.munchonlib.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public CartRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartRepository get() {
    // A new repository is built on every call, and any reuse must come from how the providers
    // themselves are scoped.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static CartRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new CartRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static CartRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new CartRepository(appExecutors, lunchOnService, context);
  }
}

/*
 * Supplies OrderRepository instances to Dagger from providers of app executors, the LunchOnService
 * API and a Context. Each get call reads all three providers and forwards the values to
 * newInstance, so this factory holds no repository itself. create wraps providers into a factory,
 * and newInstance constructs a repository from values supplied directly.
 */
package com.midelix.munchonlib.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public OrderRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderRepository get() {
    // Every call yields a new OrderRepository; sharing one instance depends on the providers or
    // the component, not on this method.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static OrderRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new OrderRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static OrderRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new OrderRepository(appExecutors, lunchOnService, context);
  }
}

/*
 * Supplies PaymentCardRepository instances to Dagger, built from app executors, the LunchOnService
 * API and a Context, each obtained through its own provider. get reads every provider on each call
 * and delegates construction to newInstance, so nothing is cached here. create produces the
 * factory from providers, while newInstance takes ready values and calls the constructor directly.
 */
package com.midelix.munchonlib.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardRepository_Factory implements Factory<PaymentCardRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public PaymentCardRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCardRepository get() {
    // Provider values are passed in constructor order (executors, service, context), and a
    // separate repository results from each call.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static PaymentCardRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new PaymentCardRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static PaymentCardRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new PaymentCardRepository(appExecutors, lunchOnService, context);
  }
}

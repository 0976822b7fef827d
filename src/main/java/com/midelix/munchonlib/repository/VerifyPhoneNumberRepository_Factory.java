/*
 * Supplies VerifyPhoneNumberRepository instances to Dagger from two providers: app executors and
 * the LunchOnService API. Unlike repositories that also take a Context, this one needs no Context.
 * Each get call reads both providers and passes the values to newInstance, so this factory keeps
 * no instance. create wraps the providers into a factory, and newInstance builds the repository
 * from values given directly.
 */
package com.midelix.munchonlib.repository;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneNumberRepository_Factory implements Factory<VerifyPhoneNumberRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public VerifyPhoneNumberRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  @Override
  public VerifyPhoneNumberRepository get() {
    // Every call builds a new repository from freshly fetched provider values, executors first and
    // then the service.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get());
  }

  public static VerifyPhoneNumberRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new VerifyPhoneNumberRepository_Factory(appExecutorsProvider, lunchOnServiceProvider);
  }

  public static VerifyPhoneNumberRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService) {
    return new VerifyPhoneNumberRepository(appExecutors, lunchOnService);
  }
}

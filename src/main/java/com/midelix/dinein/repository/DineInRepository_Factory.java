/*
 * Builds DineInRepository instances. get pulls an AppExecutors, a LunchOnService and a Context
 * from its three providers, in that order, and passes them to newInstance, which calls the
 * repository constructor. create only stores the providers, and nothing is resolved until get
 * runs.
 */
package com.midelix.dinein.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInRepository_Factory implements Factory<DineInRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public DineInRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DineInRepository get() {
    // Each call builds a new repository. Sharing one instance would have to come from a scoped
    // binding around this factory.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static DineInRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new DineInRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static DineInRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    // The argument order must match the DineInRepository constructor.
    return new DineInRepository(appExecutors, lunchOnService, context);
  }
}

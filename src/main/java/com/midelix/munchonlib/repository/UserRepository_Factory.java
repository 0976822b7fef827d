/*
 * Supplies UserRepository instances to Dagger from providers of app executors, the LunchOnService
 * API and a Context. On each get call all three providers are read and the values go to
 * newInstance, so this class keeps no repository between calls. create builds the factory from
 * providers, and newInstance constructs a repository from values given directly.
 */
package com.midelix.munchonlib.repository;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public UserRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // A distinct repository comes back from each call, unless the providers themselves return
    // shared dependencies.
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new UserRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  public static UserRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new UserRepository(appExecutors, lunchOnService, context);
  }
}

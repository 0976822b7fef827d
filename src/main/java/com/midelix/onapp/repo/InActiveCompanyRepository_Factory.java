/*
 * Constructs InActiveCompanyRepository objects from the executors holder, the service and a
 * Context. The three providers are captured at construction. get resolves them and hands the
 * values to newInstance, the one place that calls the repository constructor. newInstance can be
 * called directly with values already in hand.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InActiveCompanyRepository_Factory implements Factory<InActiveCompanyRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public InActiveCompanyRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new repository from freshly resolved provider values. This method holds no
   * instance between calls.
   */
  @Override
  public InActiveCompanyRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static InActiveCompanyRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<LunchOnService> lunchOnServiceProvider,
      Provider<Context> contextProvider) {
    return new InActiveCompanyRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * The parameter order here and the resolution order in get must both follow the repository
   * constructor: executors, service, context.
   */
  public static InActiveCompanyRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new InActiveCompanyRepository(appExecutors, lunchOnService, context);
  }
}

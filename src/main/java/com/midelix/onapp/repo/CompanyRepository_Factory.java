/*
 * Constructs CompanyRepository objects from three dependencies: the executors holder, the service
 * and an Android Context. create stores the providers. get reads each one and passes the values to
 * newInstance, which calls the repository constructor. Callers that already hold the three values
 * can use newInstance without any providers.
 */
package com.midelix.onapp.repo;

import android.content.Context;

import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<Context> contextProvider;

  public CompanyRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new repository per call and resolves the providers in the same executors, service,
   * context order that newInstance expects.
   */
  @Override
  public CompanyRepository get() {
    return newInstance(appExecutorsProvider.get(), lunchOnServiceProvider.get(), contextProvider.get());
  }

  public static CompanyRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LunchOnService> lunchOnServiceProvider, Provider<Context> contextProvider) {
    return new CompanyRepository_Factory(appExecutorsProvider, lunchOnServiceProvider, contextProvider);
  }

  /**
   * The parameter order mirrors the CompanyRepository constructor. Reordering either side requires
   * matching changes here and in get.
   */
  public static CompanyRepository newInstance(AppExecutors appExecutors,
      LunchOnService lunchOnService, Context context) {
    return new CompanyRepository(appExecutors, lunchOnService, context);
  }
}

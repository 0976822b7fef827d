/*
 * Dagger factory for the view model: get() draws a repository and then the Application from the
 * stored providers and passes them to newInstance, which calls the constructor, so every get()
 * yields a new view model. create only wraps the two providers.
 */
package com.midelix.pro.viewmodels;

import android.app.Application;

import com.midelix.pro.repositories.ProSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProSubscriptionViewModel_Factory implements Factory<ProSubscriptionViewModel> {
  private final Provider<ProSubscriptionRepository> proSubscriptionRepoProvider;

  private final Provider<Application> applicationProvider;

  public ProSubscriptionViewModel_Factory(
      Provider<ProSubscriptionRepository> proSubscriptionRepoProvider,
      Provider<Application> applicationProvider) {
    this.proSubscriptionRepoProvider = proSubscriptionRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProSubscriptionViewModel get() {
    // Nothing is cached here; any reuse of the repository depends on what its provider returns.
    return newInstance(proSubscriptionRepoProvider.get(), applicationProvider.get());
  }

  public static ProSubscriptionViewModel_Factory create(
      Provider<ProSubscriptionRepository> proSubscriptionRepoProvider,
      Provider<Application> applicationProvider) {
    return new ProSubscriptionViewModel_Factory(proSubscriptionRepoProvider, applicationProvider);
  }

  public static ProSubscriptionViewModel newInstance(ProSubscriptionRepository proSubscriptionRepo,
      Application application) {
    return new ProSubscriptionViewModel(proSubscriptionRepo, application);
  }
}

/*
 * Supplies DineInViewModel objects. get reads a DineInRepository and the Application from the
 * stored providers and hands them to newInstance, which runs the view model constructor.
 */
package com.midelix.dinein.viewmodels;

import android.app.Application;

import com.midelix.dinein.repository.DineInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInViewModel_Factory implements Factory<DineInViewModel> {
  private final Provider<DineInRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public DineInViewModel_Factory(Provider<DineInRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DineInViewModel get() {
    // The repository provider is asked first, and every get yields a separate view model.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static DineInViewModel_Factory create(Provider<DineInRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new DineInViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without any providers.
   */
  public static DineInViewModel newInstance(DineInRepository repository, Application application) {
    return new DineInViewModel(repository, application);
  }
}

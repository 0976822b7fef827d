/*
 * Builds AddOnMealsViewModel instances for dependency injection from a repository provider and an
 * Application provider held for the factory's lifetime. get() resolves both and delegates to
 * newInstance, while the static create and newInstance let callers build the factory or the view
 * model directly.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.onapp.repo.AddOnMealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnMealsViewModel_Factory implements Factory<AddOnMealsViewModel> {
  private final Provider<AddOnMealsRepository> addOnMealsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AddOnMealsViewModel_Factory(
      Provider<AddOnMealsRepository> addOnMealsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.addOnMealsRepositoryProvider = addOnMealsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddOnMealsViewModel get() {
    // Each call resolves both providers again, repository first, and returns a new view model;
    // whether the dependencies themselves are shared depends on the providers' own scoping.
    return newInstance(addOnMealsRepositoryProvider.get(), applicationProvider.get());
  }

  public static AddOnMealsViewModel_Factory create(
      Provider<AddOnMealsRepository> addOnMealsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AddOnMealsViewModel_Factory(addOnMealsRepositoryProvider, applicationProvider);
  }

  public static AddOnMealsViewModel newInstance(AddOnMealsRepository addOnMealsRepository,
      Application application) {
    return new AddOnMealsViewModel(addOnMealsRepository, application);
  }
}

/*
 * Builds MenuDetailsViewModel instances for dependency injection, pairing a MenuDetailsRepository
 * with the Application. The two providers are stored once; get() resolves both and passes them to
 * newInstance, and the static create and newInstance let callers build the factory or the view
 * model without going through get().
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.onapp.repo.MenuDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDetailsViewModel_Factory implements Factory<MenuDetailsViewModel> {
  private final Provider<MenuDetailsRepository> menuDetailsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MenuDetailsViewModel_Factory(
      Provider<MenuDetailsRepository> menuDetailsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.menuDetailsRepositoryProvider = menuDetailsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuDetailsViewModel get() {
    // Each call produces a new view model from freshly resolved providers, repository first.
    return newInstance(menuDetailsRepositoryProvider.get(), applicationProvider.get());
  }

  public static MenuDetailsViewModel_Factory create(
      Provider<MenuDetailsRepository> menuDetailsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MenuDetailsViewModel_Factory(menuDetailsRepositoryProvider, applicationProvider);
  }

  public static MenuDetailsViewModel newInstance(MenuDetailsRepository menuDetailsRepository,
      Application application) {
    return new MenuDetailsViewModel(menuDetailsRepository, application);
  }
}

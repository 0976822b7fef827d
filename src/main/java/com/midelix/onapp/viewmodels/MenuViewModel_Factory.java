/*
 * Creates MenuViewModel instances for dependency injection from a MenuRepository provider and an
 * Application provider stored at construction. create wraps the constructor, and newInstance
 * builds the view model from already-resolved values.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.onapp.repo.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public MenuViewModel_Factory(Provider<MenuRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuViewModel get() {
    // Resolves both providers on every call and returns a new MenuViewModel, never a cached one.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new MenuViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static MenuViewModel newInstance(MenuRepository repository, Application application) {
    return new MenuViewModel(repository, application);
  }
}

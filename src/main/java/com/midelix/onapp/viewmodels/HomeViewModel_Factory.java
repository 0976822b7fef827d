/*
 * Creates HomeViewModel instances for dependency injection from a HomeRepository provider and an
 * Application provider. get() resolves both and hands them to newInstance, which callers that
 * already hold the instances can also use directly.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.onapp.repo.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Supplies the Application passed as the view model's second argument; the name says context,
   * but the type is Application.
   */
  private final Provider<Application> contextProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> contextProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(homeRepositoryProvider.get(), contextProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<Application> contextProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, contextProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository, Application context) {
    return new HomeViewModel(homeRepository, context);
  }
}

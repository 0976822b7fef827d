/*
 * Produces FavoriteRestaurantViewModel objects for dependency injection from a repository provider
 * and an Application provider fixed at construction. get() resolves them and forwards to
 * newInstance; create and newInstance are static entry points for building the factory or the view
 * model without an existing factory.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.onapp.repo.FavoriteRestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRestaurantViewModel_Factory implements Factory<FavoriteRestaurantViewModel> {
  private final Provider<FavoriteRestaurantRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public FavoriteRestaurantViewModel_Factory(
      Provider<FavoriteRestaurantRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteRestaurantViewModel get() {
    // A new view model is built per call; the repository is resolved before the Application,
    // matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static FavoriteRestaurantViewModel_Factory create(
      Provider<FavoriteRestaurantRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new FavoriteRestaurantViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static FavoriteRestaurantViewModel newInstance(FavoriteRestaurantRepository repository,
      Application application) {
    return new FavoriteRestaurantViewModel(repository, application);
  }
}

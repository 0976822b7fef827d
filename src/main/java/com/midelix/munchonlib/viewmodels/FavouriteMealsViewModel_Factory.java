/*
 * Supplies FavouriteMealsViewModel objects through Dagger's Factory interface. create or the
 * constructor captures providers for the repository and the Application. get resolves both and
 * forwards them to newInstance, which builds the view model.
 */
package com.midelix.munchonlib.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.FavouriteMealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteMealsViewModel_Factory implements Factory<FavouriteMealsViewModel> {
  private final Provider<FavouriteMealsRepository> favouriteMealRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FavouriteMealsViewModel_Factory(
      Provider<FavouriteMealsRepository> favouriteMealRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.favouriteMealRepositoryProvider = favouriteMealRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavouriteMealsViewModel get() {
    // The repository comes first and the Application second, matching the FavouriteMealsViewModel
    // constructor that newInstance calls.
    return newInstance(favouriteMealRepositoryProvider.get(), applicationProvider.get());
  }

  public static FavouriteMealsViewModel_Factory create(
      Provider<FavouriteMealsRepository> favouriteMealRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FavouriteMealsViewModel_Factory(favouriteMealRepositoryProvider, applicationProvider);
  }

  /**
   * Usable when both dependencies are already resolved; no provider is touched here.
   */
  public static FavouriteMealsViewModel newInstance(
      FavouriteMealsRepository favouriteMealRepository, Application application) {
    return new FavouriteMealsViewModel(favouriteMealRepository, application);
  }
}

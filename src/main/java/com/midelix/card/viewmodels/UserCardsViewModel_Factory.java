/*
 * Builds UserCardsViewModel objects for dagger's Factory interface from two providers, one for a
 * UserCardsRepository and one for the Application. Each get call asks both providers for a value,
 * repository first, and passes them to newInstance, which calls the constructor, so every call
 * returns a new view model. create is a static way to build the factory, and newInstance lets a
 * caller that already holds both values skip the providers.
 */
package com.midelix.card.viewmodels;

import android.app.Application;

import com.midelix.card.repository.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardsViewModel_Factory implements Factory<UserCardsViewModel> {
  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public UserCardsViewModel_Factory(Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCardsViewModel get() {
    return newInstance(userCardsRepositoryProvider.get(), applicationProvider.get());
  }

  public static UserCardsViewModel_Factory create(
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new UserCardsViewModel_Factory(userCardsRepositoryProvider, applicationProvider);
  }

  public static UserCardsViewModel newInstance(UserCardsRepository userCardsRepository,
      Application application) {
    return new UserCardsViewModel(userCardsRepository, application);
  }
}

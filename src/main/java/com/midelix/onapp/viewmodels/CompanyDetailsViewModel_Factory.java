/*
 * Creates CompanyDetailsViewModel objects for dependency injection from three stored providers for
 * company data, user data and the Application. get() resolves all three and passes them to
 * newInstance, which can also be used on its own when the dependencies are already at hand; create
 * builds the factory itself.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.UserRepository;
import com.midelix.onapp.repo.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailsViewModel_Factory implements Factory<CompanyDetailsViewModel> {
  private final Provider<CompanyRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite the field name, this provider yields the Application, which becomes the view model's
   * third constructor argument.
   */
  private final Provider<Application> contextProvider;

  public CompanyDetailsViewModel_Factory(Provider<CompanyRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanyDetailsViewModel get() {
    // Providers are resolved left to right on every call, so each get() returns a separate view
    // model.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static CompanyDetailsViewModel_Factory create(
      Provider<CompanyRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> contextProvider) {
    return new CompanyDetailsViewModel_Factory(repositoryProvider, userRepositoryProvider, contextProvider);
  }

  public static CompanyDetailsViewModel newInstance(CompanyRepository repository,
      UserRepository userRepository, Application context) {
    return new CompanyDetailsViewModel(repository, userRepository, context);
  }
}

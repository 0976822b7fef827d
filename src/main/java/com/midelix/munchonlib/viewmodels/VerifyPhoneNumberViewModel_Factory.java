/*
 * Produces VerifyPhoneNumberViewModel instances for Dagger. The constructor or create keeps
 * providers for the phone verification repository and the Application. Each get() resolves both
 * and passes them through newInstance to the view model constructor.
 */
package com.midelix.munchonlib.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.VerifyPhoneNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneNumberViewModel_Factory
    implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<VerifyPhoneNumberRepository> verifyPhoneNumberRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public VerifyPhoneNumberViewModel_Factory(
      Provider<VerifyPhoneNumberRepository> verifyPhoneNumberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.verifyPhoneNumberRepositoryProvider = verifyPhoneNumberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    // Returns a new view model on every call; the repository instance it receives depends on that
    // provider's scope.
    return newInstance(verifyPhoneNumberRepositoryProvider.get(), applicationProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<VerifyPhoneNumberRepository> verifyPhoneNumberRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new VerifyPhoneNumberViewModel_Factory(verifyPhoneNumberRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies, skipping the providers.
   */
  public static VerifyPhoneNumberViewModel newInstance(
      VerifyPhoneNumberRepository verifyPhoneNumberRepository, Application application) {
    return new VerifyPhoneNumberViewModel(verifyPhoneNumberRepository, application);
  }
}

/*
 * Builds UserViewModel objects from three dependencies. Providers for the user repository, the
 * payment card repository and the Application are captured once. Every get() resolves all three
 * and passes them to newInstance, which calls the UserViewModel constructor.
 */
package com.midelix.munchonlib.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.PaymentCardRepository;
import com.midelix.munchonlib.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentCardRepository> paymentCardRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentCardRepository> paymentCardRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentCardRepositoryProvider = paymentCardRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserViewModel get() {
    // Java evaluates arguments left to right, so the user repository is obtained before the
    // payment card repository, and the Application last.
    return newInstance(userRepositoryProvider.get(), paymentCardRepositoryProvider.get(), applicationProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentCardRepository> paymentCardRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, paymentCardRepositoryProvider, applicationProvider);
  }

  /**
   * Takes already-resolved dependencies and constructs the view model without consulting any
   * provider; the argument order must match the three-argument UserViewModel constructor.
   */
  public static UserViewModel newInstance(UserRepository userRepository,
      PaymentCardRepository paymentCardRepository, Application application) {
    return new UserViewModel(userRepository, paymentCardRepository, application);
  }
}

/*
 * Builds CartViewModel instances for Dagger. The constructor stores two providers. Each get() call
 * pulls a repository and the Application from them and hands both to newInstance, which calls the
 * CartViewModel constructor.
 */
package com.midelix.munchonlib.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are asked again on every call, so whether several view models share one
   * repository depends on how that provider is scoped.
   */
  @Override
  public CartViewModel get() {
    return newInstance(cartRepositoryProvider.get(), applicationProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, applicationProvider);
  }

  public static CartViewModel newInstance(CartRepository cartRepository, Application application) {
    return new CartViewModel(cartRepository, application);
  }
}

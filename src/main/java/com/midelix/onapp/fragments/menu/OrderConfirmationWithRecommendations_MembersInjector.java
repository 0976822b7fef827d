/*
 * Injects an OrderConfirmationWithRecommendations dialog with the Android injector and a view
 * model factory. The providers are held from construction and resolved during each injectMembers
 * call. Unlike the fragment injectors in this package, the injector value goes through
 * DaggerDialogFragment_MembersInjector, which matches a dialog-fragment base class.
 */
package com.midelix.onapp.fragments.menu;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmationWithRecommendations_MembersInjector implements MembersInjector<OrderConfirmationWithRecommendations> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderConfirmationWithRecommendations_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderConfirmationWithRecommendations> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderConfirmationWithRecommendations_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The helper called first must match the class's superclass. If the superclass changes from the
   * dialog base to the plain fragment base, this call has to change with it.
   */
  @Override
  public void injectMembers(OrderConfirmationWithRecommendations instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Assigns the factory from a value already in hand, bypassing the provider.
   */
  public static void injectViewModelFactory(OrderConfirmationWithRecommendations instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

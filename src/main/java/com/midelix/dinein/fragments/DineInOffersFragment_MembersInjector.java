/*
 * Fills the injected members of a DineInOffersFragment. injectMembers first gives the fragment a
 * DispatchingAndroidInjector through the DaggerFragment helper, then stores a ViewModelFactory in
 * its viewModelFactory field. Both values come from providers held since construction, and they
 * are fetched again on every injection.
 */
package com.midelix.dinein.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DineInOffersFragment_MembersInjector
    implements MembersInjector<DineInOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DineInOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DineInOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DineInOffersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DineInOffersFragment instance) {
    // The Android injector is set before the view model factory, and both are in place once
    // injectMembers returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DineInOffersFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private. Being static, it lets
    // other code inject this one field on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}

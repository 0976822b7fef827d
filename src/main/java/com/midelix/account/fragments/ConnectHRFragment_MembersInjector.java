/*
 * Fills the injected fields of a ConnectHRFragment from two providers held since construction: the
 * Android injector and the ViewModelFactory. The static create is the same as calling the
 * constructor, and the injector keeps no other state.
 */
package com.midelix.account.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConnectHRFragment_MembersInjector implements MembersInjector<ConnectHRFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectHRFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectHRFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConnectHRFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectHRFragment instance) {
    // Both providers are asked at injection time, the Android injector first, so whether a shared
    // or fresh ViewModelFactory arrives depends on the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectHRFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so ConnectHRFragment.viewModelFactory must stay non-private and
    // non-final for this same-package class to compile; callers may use this alone to set only
    // this field.
    instance.viewModelFactory = viewModelFactory;
  }
}

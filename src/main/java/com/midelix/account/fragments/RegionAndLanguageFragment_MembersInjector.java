/*
 * Fills the injected fields of a RegionAndLanguageFragment from two providers held since
 * construction: the Android injector and the ViewModelFactory. The static create is the same as
 * calling the constructor, and the injector keeps no other state between calls.
 */
package com.midelix.account.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegionAndLanguageFragment_MembersInjector implements MembersInjector<RegionAndLanguageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegionAndLanguageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegionAndLanguageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegionAndLanguageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionAndLanguageFragment instance) {
    // Both providers are asked at injection time, the Android injector first, so whether a shared
    // or fresh ViewModelFactory arrives depends on the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegionAndLanguageFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so RegionAndLanguageFragment.viewModelFactory must stay
    // non-private and non-final for this same-package class to compile; callers may use this alone
    // to set only this field.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the dependency fields of a HelpCategoriesFragment from two providers. injectMembers sets
 * the Android injector through the base fragment's injector first and then the view model factory.
 * Each call pulls a value from its provider, so whether fragments share an instance depends on how
 * those providers are scoped.
 */
package com.midelix.csautomation.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpCategoriesFragment_MembersInjector
    implements MembersInjector<HelpCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HelpCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpCategoriesFragment instance) {
    // The base-class field is set before the fragment's own field, so base and subclass injection
    // follow a fixed order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly, so
   * viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(HelpCategoriesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the injected members of a RedeemedOfferFragment from two providers stored at construction.
 * injectMembers asks the Android-injector provider first and the view-model-factory provider
 * second. Each injection fetches new values from them.
 */
package com.midelix.dinein.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RedeemedOfferFragment_MembersInjector
    implements MembersInjector<RedeemedOfferFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RedeemedOfferFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the same object as the public constructor and gives callers a static entry point.
   */
  public static MembersInjector<RedeemedOfferFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RedeemedOfferFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RedeemedOfferFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RedeemedOfferFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment with no null check. The field needs package or wider access for this
    // write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

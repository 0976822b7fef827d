/*
 * Injects MunchOnActivity's fields from two providers. Values are fetched from the providers each
 * time injectMembers runs, not when the injector is built. create and the constructor only store
 * the providers.
 */
package com.midelix.munchonlib;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MunchOnActivity supertype-first: the android injector, then the view model factory.
 * Subclass injectors call injectViewModelFactory directly.
 */
public final class MunchOnActivity_MembersInjector implements MembersInjector<MunchOnActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MunchOnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MunchOnActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each call builds a new injector that holds the providers.
    return new MunchOnActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MunchOnActivity instance) {
    // The android injector comes first, through DaggerAppCompatActivity's own injector, so the
    // supertype's field is filled before this class's field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MunchOnActivity instance,
      ViewModelFactory viewModelFactory) {
    // AddCardActivity and Dashboard read this field when they build their ViewModelProvider in
    // onCreate.
    instance.viewModelFactory = viewModelFactory;
  }
}

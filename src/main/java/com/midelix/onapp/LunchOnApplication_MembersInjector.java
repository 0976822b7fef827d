/*
 * Fills the injected fields of a LunchOnApplication instance. It holds providers for the Android
 * injector and the SampleWorkerFactory. injectMembers resolves each one and writes it into the
 * instance, first through Dagger's DaggerApplication_MembersInjector and then through
 * injectSampleWorkerFactory.
 */
package com.midelix.onapp;

import com.midelix.autoeventloggin.workers.SampleWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LunchOnApplication_MembersInjector implements MembersInjector<LunchOnApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SampleWorkerFactory> sampleWorkerFactoryProvider;

  public LunchOnApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SampleWorkerFactory> sampleWorkerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sampleWorkerFactoryProvider = sampleWorkerFactoryProvider;
  }

  public static MembersInjector<LunchOnApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SampleWorkerFactory> sampleWorkerFactoryProvider) {
    return new LunchOnApplication_MembersInjector(androidInjectorProvider, sampleWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(LunchOnApplication instance) {
    // The Android injector is set before the worker factory, and each call to injectMembers asks
    // both providers again rather than reusing earlier values.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSampleWorkerFactory(instance, sampleWorkerFactoryProvider.get());
  }

  /**
   * Injects a value to property "sampleWorkerFactory".
   * @param property Instance to inject into.
   * @param value Value to inject.
   */
  public static void injectSampleWorkerFactory(LunchOnApplication property, SampleWorkerFactory value) {
    // Plain field assignment, so sampleWorkerFactory must be visible from this package; a null
    // value is stored as given.
    property.sampleWorkerFactory = value;
  }
}

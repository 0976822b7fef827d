/*
 * Prepares a SplashActivity with three dependencies held as providers. injectMembers calls each
 * provider's get() once per call and applies the values in a fixed order. The support-library
 * injector sets the Android injector, and the MunchOnActivity injector sets the view-model
 * factory. Only the LunchOnService field is assigned in this class, directly.
 */
package com.midelix.onapp.activities;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  /**
   * Static factory matching the constructor. Values are fetched later, once for each activity
   * injected.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is set by the MunchOnActivity injector's static method, so that class
    // controls the field.
    MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLunchOnService(instance, lunchOnServiceProvider.get());
  }

  /**
   * A direct write into SplashActivity's lunchOnService field, which must be reachable from this
   * package. The argument is stored exactly as passed.
   */
  public static void injectLunchOnService(SplashActivity instance, LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

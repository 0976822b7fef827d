/*
 * Sets the three injectable fields of a ChangePhoneNumberActivity, each read from a separate
 * Provider. The Android injector and the view-model factory are handed to the static helpers of
 * DaggerAppCompatActivity_MembersInjector and MunchOnActivity_MembersInjector. Only lunchOnService
 * is assigned by this class itself. Providers are stored unresolved, so no dependency is created
 * until injectMembers runs.
 */
package com.midelix.phone;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneNumberActivity_MembersInjector
    implements MembersInjector<ChangePhoneNumberActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public ChangePhoneNumberActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are kept as given, with no null check.
   */
  public static MembersInjector<ChangePhoneNumberActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new ChangePhoneNumberActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    MunchOnActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectLunchOnService(instance, lunchOnServiceProvider.get());
  }

  /**
   * Direct field write, so ChangePhoneNumberActivity.lunchOnService must be visible to this
   * package and must not be private.
   */
  public static void injectLunchOnService(
      ChangePhoneNumberActivity instance, LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

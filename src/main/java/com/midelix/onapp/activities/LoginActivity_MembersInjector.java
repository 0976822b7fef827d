/*
 * Prepares a LoginActivity by filling three fields from providers stored at construction.
 * injectMembers calls each provider's get() once per call, in a fixed order. The Android injector
 * goes through the support-library injector, the view-model factory through the static method of
 * MunchOnActivity's injector, and only the LunchOnService field is written by this class.
 */
package com.midelix.onapp.activities;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is set by the MunchOnActivity injector's static method, not by a
    // field write here, so changes to how that field is stored belong there.
    MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLunchOnService(instance, lunchOnServiceProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the argument as
   * given with no null check, and LoginActivity's lunchOnService field must stay visible to this
   * package.
   */
  public static void injectLunchOnService(LoginActivity instance, LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

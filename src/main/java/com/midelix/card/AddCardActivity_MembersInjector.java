/*
 * Fills the injected fields of an AddCardActivity in one pass: the Android injector, then the
 * view-model factory, then the LunchOnService. The first two are written through the members
 * injectors named for DaggerAppCompatActivity and MunchOnActivity, so only the field declared on
 * AddCardActivity is assigned by this class. create and the constructor only store the three
 * providers; nothing is resolved until injectMembers runs.
 */
package com.midelix.card;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public AddCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new AddCardActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    // Each provider is asked once per call, in this order; if one get throws, the fields after it
    // stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLunchOnService(instance, lunchOnServiceProvider.get());
  }

  /**
   * Writes the field directly, so AddCardActivity.lunchOnService must stay visible to this package
   * under the name recorded in the annotation; a null service is stored without any check.
   */
  @InjectedFieldSignature("com.midelix.card.AddCardActivity.lunchOnService")
  public static void injectLunchOnService(AddCardActivity instance, LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

/*
 * Performs field injection for RegionSelectionFragment with the same three providers and the same
 * sequence as the landing page injector. The constructor and create only store the providers.
 * injectMembers resolves each one at call time. It hands the Android injector to the base-class
 * helper and assigns the view model factory and the service directly to the fragment's fields. The
 * single-field static methods let a caller supply a ready value for one field.
 */
package com.midelix.onapp.fragments.landing;

import com.midelix.lib.ViewModelFactory;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegionSelectionFragment_MembersInjector implements MembersInjector<RegionSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public RegionSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  public static MembersInjector<RegionSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new RegionSelectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  /**
   * Injects the base-fragment injector before the subclass fields, and the fields must be
   * non-private for these direct assignments to compile. A null from any provider is stored as-is,
   * because this method does no checks.
   */
  @Override
  public void injectMembers(RegionSelectionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.lunchOnService = lunchOnServiceProvider.get();
  }

  public static void injectViewModelFactory(RegionSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites only lunchOnService and leaves viewModelFactory and the Android injector untouched,
   * so a fragment set up this way alone keeps whatever those fields already hold.
   */
  public static void injectLunchOnService(RegionSelectionFragment instance,
      LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

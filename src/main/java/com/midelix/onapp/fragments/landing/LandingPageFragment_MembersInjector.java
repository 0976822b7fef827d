/*
 * Fills the injectable fields of a LandingPageFragment after the fragment has been constructed.
 * The constructor or create captures three providers once. Each injectMembers call then pulls one
 * value from every provider. The Android injector goes to DaggerFragment_MembersInjector, which
 * sets the field inherited from the base fragment, and the view model factory and the service are
 * written straight into the fragment's own fields. The static inject methods set one field from a
 * value the caller already holds, without touching any provider.
 */
package com.midelix.onapp.fragments.landing;

import com.midelix.lib.ViewModelFactory;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  public LandingPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
  }

  public static MembersInjector<LandingPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider) {
    return new LandingPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider);
  }

  /**
   * Queries the providers afresh on every call. Whether two fragments receive the same factory or
   * service therefore depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(LandingPageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.lunchOnService = lunchOnServiceProvider.get();
  }

  public static void injectViewModelFactory(LandingPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLunchOnService(LandingPageFragment instance,
      LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }
}

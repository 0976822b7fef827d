/*
 * Prepares a SignUpActivity by filling four fields from providers kept since construction. Each
 * injectMembers call pulls one value from every provider and applies it in this order: Android
 * injector, view-model factory, LunchOnService, GeocodeRepository. The first two go through other
 * classes' static inject methods. The last two are direct writes into package-visible fields of
 * the activity. Nothing is cached here, so each injection sees whatever its provider returns at
 * that moment.
 */
package com.midelix.onapp.activities;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.repo.GeocodeRepository;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LunchOnService> lunchOnServiceProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lunchOnServiceProvider = lunchOnServiceProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LunchOnService> lunchOnServiceProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    return new SignUpActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lunchOnServiceProvider, geocodeRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Sets the factory through the MunchOnActivity injector rather than directly, so that class
    // decides how the field is stored.
    MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLunchOnService(instance, lunchOnServiceProvider.get());
    // Runs last. A provider that builds a new object on every get() gives each injected activity
    // its own GeocodeRepository, while a provider that shares one gives all activities the same
    // object.
    injectGeocodeRepository(instance, geocodeRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check. A null from the provider ends up in the field
   * unchanged.
   */
  public static void injectLunchOnService(SignUpActivity instance, LunchOnService lunchOnService) {
    instance.lunchOnService = lunchOnService;
  }

  /**
   * Public and static, so it can also be called without an injector instance. The caller must pass
   * the exact repository the activity should use.
   */
  public static void injectGeocodeRepository(SignUpActivity instance,
      GeocodeRepository geocodeRepository) {
    instance.geocodeRepository = geocodeRepository;
  }
}

/*
 * Fills a MealRatingDialog's injected fields from two providers. The Android injector goes through
 * the shared dialog-fragment injector helper, and the view model factory is written straight into
 * the dialog's viewModelFactory field. Each injectMembers call asks each provider for one value,
 * always in that order.
 */
package com.midelix.munchonlib.customviews;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class MealRatingDialog_MembersInjector implements MembersInjector<MealRatingDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MealRatingDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it stores the two providers and calls neither
   * until injectMembers runs.
   */
  public static MembersInjector<MealRatingDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MealRatingDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MealRatingDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on MealRatingDialog must stay visible from this
   * package.
   */
  public static void injectViewModelFactory(MealRatingDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

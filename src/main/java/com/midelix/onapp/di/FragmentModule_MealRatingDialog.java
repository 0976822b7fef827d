/*
 * Makes MealRatingDialog injectable by putting a factory keyed by its class into the installing
 * component's injector map. The factory creates a child subcomponent per instance.
 */
package com.midelix.onapp.di;

import com.midelix.munchonlib.customviews.MealRatingDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the MealRatingDialog subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.class)
public abstract class FragmentModule_MealRatingDialog {

  /**
   * Private constructor; Dagger needs only the abstract binding.
   */
  private FragmentModule_MealRatingDialog() {}

  /**
   * Adds the factory under the exact class key; a duplicate key in the same component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(MealRatingDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MealRatingDialogSubcomponent.Factory builder);

  /**
   * Installs no modules, so injection uses parent bindings plus the dialog instance.
   */
  @Subcomponent
  public interface MealRatingDialogSubcomponent extends AndroidInjector<MealRatingDialog> {
    /**
     * create(dialog) binds that instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MealRatingDialog> {}
  }
}

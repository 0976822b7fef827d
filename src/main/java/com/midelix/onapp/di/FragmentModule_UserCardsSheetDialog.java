/*
 * Lets Dagger-android inject UserCardsSheetDialog. The binds method puts the subcomponent factory
 * into the class-keyed map of injector factories. From there a DispatchingAndroidInjector builds a
 * UserCardsSheetDialogSubcomponent for each dialog instance.
 */
package com.midelix.onapp.di;

import com.midelix.card.bottomsheets.UserCardsSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the UserCardsSheetDialog subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.class)
public abstract class FragmentModule_UserCardsSheetDialog {

  private FragmentModule_UserCardsSheetDialog() {}

  @Binds
  @IntoMap
  @ClassKey(UserCardsSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserCardsSheetDialogSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so the dialog gets only what the parent component can provide.
   */
  @Subcomponent
  public interface UserCardsSheetDialogSubcomponent extends AndroidInjector<UserCardsSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserCardsSheetDialog> {}
  }
}

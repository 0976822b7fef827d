/*
 * Registers CardCVVDialog with Dagger: the subcomponent below injects it, and the factory binding
 * adds that subcomponent to the class-keyed map of injector factories.
 */
package com.midelix.onapp.di;

import com.midelix.card.bottomsheets.CardCVVDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.class)
public abstract class FragmentModule_CardCVVDialog {

  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private FragmentModule_CardCVVDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CardCVVDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardCVVDialogSubcomponent.Factory builder);

  /**
   * Installs no modules and inherits its parent's bindings.
   */
  @Subcomponent
  public interface CardCVVDialogSubcomponent extends AndroidInjector<CardCVVDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardCVVDialog> {}
  }
}

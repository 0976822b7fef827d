/*
 * Registers OfferSoldOutDialog for member injection via a factory keyed by its class in the
 * installing component's injector map. Each instance gets its own subcomponent.
 */
package com.midelix.onapp.di;

import com.midelix.dinein.OfferSoldOutDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OfferSoldOutDialog subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.class)
public abstract class FragmentModule_OfferSoldOutDialog {

  /**
   * Private so the abstract module cannot be instantiated.
   */
  private FragmentModule_OfferSoldOutDialog() {}

  /**
   * Keyed by exact class, so a subclass of OfferSoldOutDialog is not dispatched to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferSoldOutDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferSoldOutDialogSubcomponent.Factory builder);

  /**
   * No modules; bindings come from the parent component plus the instance.
   */
  @Subcomponent
  public interface OfferSoldOutDialogSubcomponent extends AndroidInjector<OfferSoldOutDialog> {
    /**
     * create(dialog) yields a fresh subcomponent bound to that dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferSoldOutDialog> {}
  }
}

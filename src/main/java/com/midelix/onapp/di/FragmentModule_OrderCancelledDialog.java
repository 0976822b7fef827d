/*
 * Registers OrderCancelledDialog for member injection through a class-keyed factory in the
 * installing component's injector map. Each injected instance gets its own subcomponent.
 */
package com.midelix.onapp.di;

import com.midelix.lib.ui.OrderCancelledDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OrderCancelledDialog subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.class)
public abstract class FragmentModule_OrderCancelledDialog {

  /**
   * Private so the module is never constructed.
   */
  private FragmentModule_OrderCancelledDialog() {}

  /**
   * Dispatch matches the dialog's exact runtime class, so a subclass would need a separate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderCancelledDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCancelledDialogSubcomponent.Factory builder);

  /**
   * No modules; dependencies resolve from the parent component.
   */
  @Subcomponent
  public interface OrderCancelledDialogSubcomponent extends AndroidInjector<OrderCancelledDialog> {
    /**
     * create(dialog) binds the instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancelledDialog> {}
  }
}

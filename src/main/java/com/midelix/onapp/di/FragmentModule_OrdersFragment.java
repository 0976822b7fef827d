/*
 * Registers OrdersFragment for member injection through a class-keyed factory in the installing
 * component's map.
 */
package com.midelix.onapp.di;

import com.midelix.order.fragments.OrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OrdersFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.class)
public abstract class FragmentModule_OrdersFragment {

  /**
   * Private so the abstract module is never instantiated.
   */
  private FragmentModule_OrdersFragment() {}

  /**
   * Lookup uses the runtime class, so only OrdersFragment itself reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersFragmentSubcomponent.Factory builder);

  /**
   * No modules; bindings come from the parent graph.
   */
  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    /**
     * create(fragment) binds that instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
  }
}

/*
 * Registers the injector for SelectHomeAddressFragment. The subcomponent factory is bound into the
 * Dagger-android map of injector factories, keyed by the fragment's class. A
 * DispatchingAndroidInjector draws on that map to build a SelectHomeAddressFragmentSubcomponent
 * and fill the fragment's injected members.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.SelectHomeAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the SelectHomeAddressFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.class)
public abstract class FragmentModule_SelectHomeAddressFragment {

  private FragmentModule_SelectHomeAddressFragment() {}

  /**
   * Only one binding per class key may reach a component; Dagger reports a duplicate map key
   * otherwise.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectHomeAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectHomeAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectHomeAddressFragmentSubcomponent extends AndroidInjector<SelectHomeAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectHomeAddressFragment> {}
  }
}

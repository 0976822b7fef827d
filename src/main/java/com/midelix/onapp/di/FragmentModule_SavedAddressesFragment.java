/*
 * Gives SavedAddressesFragment a Dagger-android injector. The binds method maps the fragment's
 * class to the subcomponent factory. A DispatchingAndroidInjector looks the class up there and
 * builds a SavedAddressesFragmentSubcomponent to inject the instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.SavedAddressesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the SavedAddressesFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.class)
public abstract class FragmentModule_SavedAddressesFragment {

  private FragmentModule_SavedAddressesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedAddressesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedAddressesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SavedAddressesFragmentSubcomponent extends AndroidInjector<SavedAddressesFragment> {
    /**
     * Its single create method, inherited from AndroidInjector.Factory, takes the fragment
     * instance and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedAddressesFragment> {}
  }
}

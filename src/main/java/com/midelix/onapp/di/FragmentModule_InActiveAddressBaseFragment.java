/*
 * Lets an InActiveAddressBaseFragment instance be member-injected. A factory keyed by its class in
 * the parent's injector map builds a subcomponent for each instance being injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.InActiveAddressBaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the InActiveAddressBaseFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.class)
public abstract class FragmentModule_InActiveAddressBaseFragment {

  /**
   * Private so the abstract module is never instantiated.
   */
  private FragmentModule_InActiveAddressBaseFragment() {}

  /**
   * Keyed by exact class: a subclass of InActiveAddressBaseFragment is looked up by its own class
   * and is not served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InActiveAddressBaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InActiveAddressBaseFragmentSubcomponent.Factory builder);

  /**
   * No modules, so injection draws on the installing component's bindings plus the instance.
   */
  @Subcomponent
  public interface InActiveAddressBaseFragmentSubcomponent extends AndroidInjector<InActiveAddressBaseFragment> {
    /**
     * create(instance) binds that fragment into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InActiveAddressBaseFragment> {}
  }
}

/*
 * Registers InactiveHomeFragment for member injection through a class-keyed factory in the
 * installing component's injector map. Each injected instance gets its own subcomponent.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.inactive.InactiveHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the InactiveHomeFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.class)
public abstract class FragmentModule_InactiveHomeFragment {

  /**
   * Private so the module cannot be constructed.
   */
  private FragmentModule_InactiveHomeFragment() {}

  /**
   * The map is looked up by the fragment's runtime class, so only InactiveHomeFragment itself
   * matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(InactiveHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InactiveHomeFragmentSubcomponent.Factory builder);

  /**
   * No modules; dependencies resolve from the parent graph.
   */
  @Subcomponent
  public interface InactiveHomeFragmentSubcomponent extends AndroidInjector<InactiveHomeFragment> {
    /**
     * create(fragment) binds the instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InactiveHomeFragment> {}
  }
}

/*
 * Makes LandingPageFragment injectable by mapping its class to a subcomponent factory in the
 * installing component. The factory builds one subcomponent per instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.landing.LandingPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the LandingPageFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.class)
public abstract class FragmentModule_LandingPageFragment {

  /**
   * Private constructor; the module only holds an abstract binding.
   */
  private FragmentModule_LandingPageFragment() {}

  /**
   * Contributes the factory under the class key; a duplicate key in the same component fails
   * compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingPageFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, relying on the parent graph.
   */
  @Subcomponent
  public interface LandingPageFragmentSubcomponent extends AndroidInjector<LandingPageFragment> {
    /**
     * create(fragment) binds that instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingPageFragment> {}
  }
}

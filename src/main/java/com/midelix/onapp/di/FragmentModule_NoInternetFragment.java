/*
 * Makes NoInternetFragment injectable by mapping its class to a subcomponent factory in the
 * installing component. The factory is used once per instance to be injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.NoInternetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the NoInternetFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.class)
public abstract class FragmentModule_NoInternetFragment {

  /**
   * Private constructor; only the abstract binding below is read.
   */
  private FragmentModule_NoInternetFragment() {}

  /**
   * Contributes the factory to the class-keyed map; a second binding for this class in one
   * component fails compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(NoInternetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoInternetFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules and inherits parent bindings.
   */
  @Subcomponent
  public interface NoInternetFragmentSubcomponent extends AndroidInjector<NoInternetFragment> {
    /**
     * create(fragment) binds the instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoInternetFragment> {}
  }
}

/*
 * Registers SampleMenuFragment for Dagger-android injection. The subcomponent factory goes into
 * the map of injector factories keyed by the fragment's class. A DispatchingAndroidInjector
 * creates a SampleMenuFragmentSubcomponent from it for each instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.SampleMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the SampleMenuFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.class)
public abstract class FragmentModule_SampleMenuFragment {

  /**
   * Dagger never instantiates this class and only reads its annotations.
   */
  private FragmentModule_SampleMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SampleMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SampleMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SampleMenuFragmentSubcomponent extends AndroidInjector<SampleMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SampleMenuFragment> {}
  }
}

/*
 * Makes OnBoardingFragment injectable by putting a class-keyed subcomponent factory into the
 * installing component's map. The factory builds one subcomponent per injected instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.landing.OnBoardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OnBoardingFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.class)
public abstract class FragmentModule_OnBoardingFragment {

  /**
   * Private constructor; Dagger reads only the abstract binding.
   */
  private FragmentModule_OnBoardingFragment() {}

  /**
   * Adds the factory under this class key; a duplicate key in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, relying on the parent graph.
   */
  @Subcomponent
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    /**
     * create(fragment) binds that fragment into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {}
  }
}

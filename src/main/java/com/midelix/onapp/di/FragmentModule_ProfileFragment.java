/*
 * Makes ProfileFragment injectable by putting a class-keyed subcomponent factory into the
 * installing component's injector map, one subcomponent per injected instance.
 */
package com.midelix.onapp.di;

import com.midelix.account.fragments.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the ProfileFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ProfileFragment {

  /**
   * Private constructor; Dagger needs only the abstract binding.
   */
  private FragmentModule_ProfileFragment() {}

  /**
   * Adds the factory under this class key; a duplicate key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules and inherits parent bindings.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * create(fragment) binds the given instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}

/*
 * Registers UserDetailsFragment for Dagger-android injection. Its subcomponent factory is mapped
 * under the fragment's class. A DispatchingAndroidInjector looks it up to create a
 * UserDetailsFragmentSubcomponent for each fragment instance it injects.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.signup.UserDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the UserDetailsFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_UserDetailsFragment {

  /**
   * Never instantiated; Dagger only reads the abstract binding declared below.
   */
  private FragmentModule_UserDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserDetailsFragmentSubcomponent extends AndroidInjector<UserDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserDetailsFragment> {}
  }
}

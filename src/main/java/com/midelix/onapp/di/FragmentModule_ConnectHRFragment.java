/*
 * Lets Dagger inject ConnectHRFragment: a dedicated subcomponent performs the injection, and its
 * factory is stored in the class-keyed injector map.
 */
package com.midelix.onapp.di;

import com.midelix.account.fragments.ConnectHRFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.class)
public abstract class FragmentModule_ConnectHRFragment {

  /**
   * Cannot be instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_ConnectHRFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectHRFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectHRFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules and resolves everything from its parent.
   */
  @Subcomponent
  public interface ConnectHRFragmentSubcomponent extends AndroidInjector<ConnectHRFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectHRFragment> {}
  }
}

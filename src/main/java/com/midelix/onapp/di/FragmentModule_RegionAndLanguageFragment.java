/*
 * Registers the injector for RegionAndLanguageFragment with Dagger-android. The subcomponent's
 * factory is bound into the class-keyed map of injector factories. When a
 * DispatchingAndroidInjector is given such a fragment, it finds the factory there and creates a
 * RegionAndLanguageFragmentSubcomponent to fill its injected members.
 */
package com.midelix.onapp.di;

import com.midelix.account.fragments.RegionAndLanguageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the RegionAndLanguageFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.class)
public abstract class FragmentModule_RegionAndLanguageFragment {

  private FragmentModule_RegionAndLanguageFragment() {}

  /**
   * Dagger rejects a second binding under the same class key in one component as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(RegionAndLanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionAndLanguageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegionAndLanguageFragmentSubcomponent extends AndroidInjector<RegionAndLanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionAndLanguageFragment> {}
  }
}

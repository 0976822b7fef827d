/*
 * Supplies the Dagger-android injector for RegionSelectionFragment. The binds method places the
 * subcomponent factory in the multibound map under the fragment's class. A
 * DispatchingAndroidInjector uses that entry to build a RegionSelectionFragmentSubcomponent per
 * fragment instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.landing.RegionSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the RegionSelectionFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.class)
public abstract class FragmentModule_RegionSelectionFragment {

  private FragmentModule_RegionSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegionSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionSelectionFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so the fragment receives only bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface RegionSelectionFragmentSubcomponent extends AndroidInjector<RegionSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegionSelectionFragment> {}
  }
}

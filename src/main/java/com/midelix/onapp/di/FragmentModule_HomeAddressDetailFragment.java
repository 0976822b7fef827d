/*
 * Registers HomeAddressDetailFragment for member injection: the subcomponent declared below
 * performs it, and its factory is put into Dagger's class-keyed injector map, where the
 * dispatching injector looks up the fragment's class.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.HomeAddressDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.class)
public abstract class FragmentModule_HomeAddressDetailFragment {

  private FragmentModule_HomeAddressDetailFragment() {}

  /**
   * Each injection calls this factory to build a new subcomponent for that fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeAddressDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeAddressDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeAddressDetailFragmentSubcomponent extends AndroidInjector<HomeAddressDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeAddressDetailFragment> {}
  }
}

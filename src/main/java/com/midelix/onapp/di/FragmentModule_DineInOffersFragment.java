/*
 * Wires DineInOffersFragment into Dagger's Android injection by declaring its subcomponent and
 * binding that subcomponent's factory into the map keyed by DineInOffersFragment.class.
 */
package com.midelix.onapp.di;

import com.midelix.dinein.fragments.DineInOffersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.class)
public abstract class FragmentModule_DineInOffersFragment {

  private FragmentModule_DineInOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DineInOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DineInOffersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DineInOffersFragmentSubcomponent extends AndroidInjector<DineInOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DineInOffersFragment> {}
  }
}

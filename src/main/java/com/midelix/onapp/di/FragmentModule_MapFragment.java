/*
 * Registers MapFragment for member injection via a class-keyed subcomponent factory in the
 * installing component's map.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the MapFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_MapFragment.MapFragmentSubcomponent.class)
public abstract class FragmentModule_MapFragment {

  /**
   * Private so the abstract module is never instantiated.
   */
  private FragmentModule_MapFragment() {}

  /**
   * Matches by the exact runtime class, so a subclass of MapFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory builder);

  /**
   * No modules; bindings come from the parent component.
   */
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    /**
     * Each create call builds a subcomponent holding one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}

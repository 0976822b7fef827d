/*
 * Registers MenuFragment for member injection through a class-keyed factory in the installing
 * component's map.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.menu.MenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the MenuFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_MenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentModule_MenuFragment {

  /**
   * Private so the module is never constructed.
   */
  private FragmentModule_MenuFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so only MenuFragment itself reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  /**
   * No modules; everything injected resolves from the parent graph.
   */
  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    /**
     * create(fragment) builds one subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}

/*
 * Registers FavoriteRestaurantFragment for injection: Dagger's dispatching injector looks up the
 * fragment's class in the multibound map, gets the factory bound here, and uses it to build a
 * subcomponent that injects the fragment.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.FavoriteRestaurantFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.class)
public abstract class FragmentModule_FavoriteRestaurantFragment {

  private FragmentModule_FavoriteRestaurantFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteRestaurantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteRestaurantFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own; its bindings come from the parent.
   */
  @Subcomponent
  public interface FavoriteRestaurantFragmentSubcomponent extends AndroidInjector<FavoriteRestaurantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRestaurantFragment> {}
  }
}

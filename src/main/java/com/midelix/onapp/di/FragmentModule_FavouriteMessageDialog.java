/*
 * Makes FavouriteMessageDialog injectable by Dagger: the subcomponent declared here injects it,
 * and its factory is added to the injector-factory map under FavouriteMessageDialog.class.
 */
package com.midelix.onapp.di;

import com.midelix.munchonlib.customviews.FavouriteMessageDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.class)
public abstract class FragmentModule_FavouriteMessageDialog {

  private FragmentModule_FavouriteMessageDialog() {}

  /**
   * If another entry in the same graph used this class key, Dagger would reject the map as having
   * a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(FavouriteMessageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouriteMessageDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface FavouriteMessageDialogSubcomponent extends AndroidInjector<FavouriteMessageDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavouriteMessageDialog> {}
  }
}

/*
 * Makes AppRatingDialog injectable through Dagger's Android support by binding the factory of a
 * dialog-specific subcomponent into the injector map keyed by AppRatingDialog.class.
 */
package com.midelix.onapp.di;

import com.midelix.lib.ui.AppRatingDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.class)
public abstract class FragmentModule_AppRatingDialog {

  private FragmentModule_AppRatingDialog() {}

  /**
   * The dispatching injector reads this map entry, so removing it leaves AppRatingDialog with no
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(AppRatingDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppRatingDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface AppRatingDialogSubcomponent extends AndroidInjector<AppRatingDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppRatingDialog> {}
  }
}

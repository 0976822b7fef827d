/*
 * Adds UserSuggestionDialog to Dagger's Android injector map. It declares a subcomponent for the
 * dialog and binds that subcomponent's Factory under the dialog's class key, so a
 * DispatchingAndroidInjector can find the factory and inject the dialog.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.dialogs.UserSuggestionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.class)
public abstract class FragmentModule_UserSuggestionDialog {
  private FragmentModule_UserSuggestionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(UserSuggestionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSuggestionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface UserSuggestionDialogSubcomponent extends AndroidInjector<UserSuggestionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserSuggestionDialog> {
    }
  }
}

/*
 * Registers AccountFragment for member injection: its subcomponent factory is bound into Dagger's
 * class-keyed injector map, from which the dispatching injector creates a subcomponent and injects
 * the fragment.
 */
package com.midelix.onapp.di;

import com.midelix.account.fragments.AccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_AccountFragment.AccountFragmentSubcomponent.class)
public abstract class FragmentModule_AccountFragment {

  private FragmentModule_AccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules; its bindings come from the enclosing component.
   */
  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}

/*
 * Binds the factory of a FragmentCompanySelect-specific subcomponent into Dagger's class-keyed
 * injector map so the dispatching injector can inject that fragment.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.signup.FragmentCompanySelect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.class)
public abstract class FragmentModule_FragmentCompanySelect {

  /**
   * The constructor is private because the module is only declarations and is never instantiated.
   */
  private FragmentModule_FragmentCompanySelect() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentCompanySelect.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentCompanySelectSubcomponent.Factory builder);

  /**
   * Installs no modules and relies on the parent graph.
   */
  @Subcomponent
  public interface FragmentCompanySelectSubcomponent extends AndroidInjector<FragmentCompanySelect> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentCompanySelect> {}
  }
}

/*
 * Gives CommonCompanyHeaderFragment a Dagger injector: a subcomponent typed to the fragment does
 * the injecting, and @Binds @IntoMap puts its factory in the multibound map under
 * CommonCompanyHeaderFragment.class, where the dispatching injector finds it.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.CommonCompanyHeaderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.class)
public abstract class FragmentModule_CommonCompanyHeaderFragment {

  private FragmentModule_CommonCompanyHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommonCompanyHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonCompanyHeaderFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so only bindings visible from its parent can be injected.
   */
  @Subcomponent
  public interface CommonCompanyHeaderFragmentSubcomponent extends AndroidInjector<CommonCompanyHeaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonCompanyHeaderFragment> {}
  }
}

/*
 * Registers CompanyDetailFragment for member injection by binding its subcomponent's factory into
 * Dagger's injector-factory map keyed by the fragment class.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.CompanyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.class)
public abstract class FragmentModule_CompanyDetailFragment {

  private FragmentModule_CompanyDetailFragment() {}

  /**
   * When the fragment is injected, this factory creates a subcomponent for that instance, and the
   * subcomponent then fills the fragment's injected members.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompanyDetailFragmentSubcomponent extends AndroidInjector<CompanyDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyDetailFragment> {}
  }
}

/*
 * Lets HelpCategoriesFragment be injected through Dagger's Android support: a subcomponent typed
 * to the fragment injects it, and its factory is bound into the map keyed by
 * HelpCategoriesFragment.class.
 */
package com.midelix.onapp.di;

import com.midelix.csautomation.fragments.HelpCategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.class)
public abstract class FragmentModule_HelpCategoriesFragment {

  private FragmentModule_HelpCategoriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HelpCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpCategoriesFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, it injects only what the parent component can provide.
   */
  @Subcomponent
  public interface HelpCategoriesFragmentSubcomponent extends AndroidInjector<HelpCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpCategoriesFragment> {}
  }
}

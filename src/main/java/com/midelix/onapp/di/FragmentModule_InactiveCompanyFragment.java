/*
 * Makes InactiveCompanyFragment injectable by putting a class-keyed factory into the injector map
 * of the installing component. The factory builds a child subcomponent per injected instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.inactive.InactiveCompanyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the InactiveCompanyFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.class)
public abstract class FragmentModule_InactiveCompanyFragment {

  /**
   * Private constructor; Dagger only reads the abstract binding.
   */
  private FragmentModule_InactiveCompanyFragment() {}

  /**
   * Adds the factory to the multibound map; a duplicate key for this class in one component fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(InactiveCompanyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InactiveCompanyFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules and inherits bindings from its parent component.
   */
  @Subcomponent
  public interface InactiveCompanyFragmentSubcomponent extends AndroidInjector<InactiveCompanyFragment> {
    /**
     * Each create call yields a subcomponent bound to one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InactiveCompanyFragment> {}
  }
}

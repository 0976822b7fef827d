/*
 * Lets Dagger inject SavingsActivity by declaring a per-activity subcomponent and binding its
 * factory into the injector-factory map under the SavingsActivity class key.
 */
package com.midelix.onapp.di;

import com.midelix.account.SavingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSavingsActivity.SavingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSavingsActivity {

  /**
   * The constructor is private because the module holds only abstract declarations and is never
   * instantiated.
   */
  private ActivityModule_ContributeSavingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SavingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsActivitySubcomponent.Factory builder);

  /**
   * Installs no modules, so it sees only the bindings of its parent component.
   */
  @Subcomponent
  public interface SavingsActivitySubcomponent extends AndroidInjector<SavingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsActivity> {}
  }
}

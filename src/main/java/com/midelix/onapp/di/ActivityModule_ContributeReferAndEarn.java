/*
 * Registers how ReferAndEarnActivity gets its dependencies: a subcomponent injects the activity,
 * and its factory sits in a map keyed by the activity class, where Dagger's dispatching injector
 * finds it at injection time.
 */
package com.midelix.onapp.di;

import com.midelix.account.ReferAndEarnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeReferAndEarn.ReferAndEarnActivitySubcomponent.class)
public abstract class ActivityModule_ContributeReferAndEarn {

  private ActivityModule_ContributeReferAndEarn() {}

  /**
   * Without this map entry, injecting a ReferAndEarnActivity finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferAndEarnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferAndEarnActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReferAndEarnActivitySubcomponent extends AndroidInjector<ReferAndEarnActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferAndEarnActivity> {}
  }
}

/*
 * Connects SubscriptionDetailsActivity to Dagger's Android injection: its subcomponent factory is
 * bound into the injector map under the activity class, and the subcomponent installs
 * FragmentModule so that module's bindings are part of this activity's subcomponent graph.
 */
package com.midelix.onapp.di;

import com.midelix.pro.SubscriptionDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubscriptionDetailsActivity {

  private ActivityModule_ContributeSubscriptionDetailsActivity() {}

  /**
   * Lookup uses the injected instance's class, so this entry serves SubscriptionDetailsActivity
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentModule.class
    })
  public interface SubscriptionDetailsActivitySubcomponent extends AndroidInjector<SubscriptionDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionDetailsActivity> {}
  }
}

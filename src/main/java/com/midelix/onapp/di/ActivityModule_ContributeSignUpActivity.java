/*
 * Wires injection for SignUpActivity: its subcomponent factory is bound into the class-keyed
 * injector map, and the subcomponent installs FragmentModule, which adds that module's bindings to
 * this subcomponent's graph.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.SignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignUpActivity {

  private ActivityModule_ContributeSignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  /**
   * Each SignUpActivity injection builds a fresh subcomponent instance from this factory.
   */
  @Subcomponent(modules = {
    FragmentModule.class
    })
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}

/*
 * Registers StartChatActivity with Dagger's Android injection: the factory of the subcomponent
 * below goes into the class-keyed multibound map, and when the activity is injected that factory
 * builds the subcomponent, which fills the activity's injected members.
 */
package com.midelix.onapp.di;

import com.midelix.ops.StartChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeStartChatActivity.StartChatActivitySubcomponent.class)
public abstract class ActivityModule_ContributeStartChatActivity {

  /**
   * The module is never instantiated; it consists only of declarations.
   */
  private ActivityModule_ContributeStartChatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StartChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartChatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartChatActivitySubcomponent extends AndroidInjector<StartChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartChatActivity> {}
  }
}

/*
 * Lets VerifyPhoneNumberActivity receive injected dependencies by declaring a dedicated
 * subcomponent and placing its factory in Dagger's class-keyed map of injector factories, from
 * which the dispatching injector picks it when the activity is injected.
 */
package com.midelix.onapp.di;

import com.midelix.phone.VerifyPhoneNumberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVerifyPhoneNumberActivity {

  private ActivityModule_ContributeVerifyPhoneNumberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneNumberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhoneNumberActivitySubcomponent.Factory builder);

  /**
   * Has no modules, so it sees only the parent component's bindings.
   */
  @Subcomponent
  public interface VerifyPhoneNumberActivitySubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {}
  }
}

/*
 * Registers VerifyMadaCardOTPDialog, which lives in another package, in the class-keyed map of
 * Android injector factories. It pairs the dialog with its own subcomponent, whose Factory builds
 * an injector for each dialog instance.
 */
package com.midelix.onapp.di;

import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.class)
public abstract class FragmentModule_VerifyMadaCardOTP {
  private FragmentModule_VerifyMadaCardOTP() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyMadaCardOTPDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyMadaCardOTPDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyMadaCardOTPDialogSubcomponent extends AndroidInjector<VerifyMadaCardOTPDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyMadaCardOTPDialog> {
    }
  }
}

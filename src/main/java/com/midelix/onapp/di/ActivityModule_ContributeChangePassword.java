/*
 * Supplies Dagger Android with the injector for ChangePasswordActivity. The factory goes into the
 * class-keyed map, and each subcomponent it creates injects one activity instance.
 */
package com.midelix.onapp.di;

import com.midelix.account.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ChangePasswordActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangePassword {
    private ActivityModule_ContributeChangePassword() {
    }

    /**
     * Keyed by ChangePasswordActivity.class; a duplicate key elsewhere in the same map would fail
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
    }
}

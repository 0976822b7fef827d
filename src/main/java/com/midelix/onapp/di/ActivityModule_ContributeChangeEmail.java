/*
 * Binds a subcomponent factory for ChangeEmailActivity into Dagger Android's class-keyed factory
 * map, so injecting that activity resolves to this subcomponent.
 */
package com.midelix.onapp.di;

import com.midelix.account.ChangeEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ChangeEmailActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangeEmail {
    private ActivityModule_ContributeChangeEmail() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeEmailActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so every dependency of the activity must come from the enclosing
     * component or the activity instance itself.
     */
    @Subcomponent
    public interface ChangeEmailActivitySubcomponent extends AndroidInjector<ChangeEmailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeEmailActivity> {}
    }
}

/*
 * Registers ChangePhoneNumberActivity with Dagger Android by adding its subcomponent's factory to
 * the map of injector factories keyed by activity class. The subcomponent itself has no modules.
 */
package com.midelix.onapp.di;

import com.midelix.phone.ChangePhoneNumberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ChangePhoneNumberActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangePhoneNumberActivity {
    private ActivityModule_ContributeChangePhoneNumberActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangePhoneNumberActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePhoneNumberActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ChangePhoneNumberActivitySubcomponent extends AndroidInjector<ChangePhoneNumberActivity> {
        /**
         * Dagger generates this factory; its create method binds the activity instance and returns
         * the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePhoneNumberActivity> {}
    }
}

/*
 * Adds a Dagger Android subcomponent for AccountCreditsActivity and registers its factory in the
 * map of injector factories keyed by activity class. The subcomponent lists no modules. Beyond the
 * activity instance the factory binds, its injections must be met by the enclosing component.
 */
package com.midelix.onapp.di;

import com.midelix.account.AccountCreditsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that AccountCreditsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAccountCredits {
    private ActivityModule_ContributeAccountCredits() {
    }

    /**
     * A second binding for the same class key would make Dagger reject the map at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountCreditsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountCreditsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AccountCreditsActivitySubcomponent extends AndroidInjector<AccountCreditsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountCreditsActivity> {}
    }
}

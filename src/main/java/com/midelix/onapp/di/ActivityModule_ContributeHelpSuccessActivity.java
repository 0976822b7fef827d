/*
 * Adds HelpSuccessActivity to dagger.android's class-keyed injector-factory map; when that
 * activity is injected, the factory found under its class builds the subcomponent below and
 * injects its members.
 */
package com.midelix.onapp.di;

import com.midelix.csautomation.activities.HelpSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that HelpSuccessActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHelpSuccessActivity {
    private ActivityModule_ContributeHelpSuccessActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(HelpSuccessActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpSuccessActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface HelpSuccessActivitySubcomponent extends AndroidInjector<HelpSuccessActivity> {
        /**
         * Dagger supplies this factory; the map entry above hands it out, and its create call
         * takes the activity instance and returns the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpSuccessActivity> {}
    }
}

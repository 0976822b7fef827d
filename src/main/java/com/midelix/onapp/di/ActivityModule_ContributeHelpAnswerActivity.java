/*
 * Registers HelpAnswerActivity's injector factory in dagger.android's class-keyed map, so
 * injecting that activity builds the subcomponent declared here.
 */
package com.midelix.onapp.di;

import com.midelix.csautomation.activities.HelpAnswerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that HelpAnswerActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHelpAnswerActivity {
    private ActivityModule_ContributeHelpAnswerActivity() {
    }

    /**
     * The factory parameter is the binding source; Dagger supplies its implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpAnswerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpAnswerActivitySubcomponent.Factory builder);

    /**
     * The subcomponent installs no modules, so it injects HelpAnswerActivity only from bindings
     * the parent graph already provides.
     */
    @Subcomponent
    public interface HelpAnswerActivitySubcomponent extends AndroidInjector<HelpAnswerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpAnswerActivity> {}
    }
}

/*
 * Registers GeneralWebViewActivity's injector factory in dagger.android's class-keyed map, so
 * injecting that activity builds the subcomponent declared here.
 */
package com.midelix.onapp.di;

import com.midelix.lib.GeneralWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that GeneralWebViewActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGeneralWebViewActivity {
    private ActivityModule_ContributeGeneralWebViewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(GeneralWebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralWebViewActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface GeneralWebViewActivitySubcomponent extends AndroidInjector<GeneralWebViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GeneralWebViewActivity> {}
    }
}

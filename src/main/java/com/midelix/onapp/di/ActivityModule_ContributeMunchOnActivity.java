/*
 * Registers MunchOnActivity for member injection by keying a child subcomponent's factory with its
 * class in the injector map.
 */
package com.midelix.onapp.di;

import com.midelix.munchonlib.MunchOnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that MunchOnActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMunchOnActivity {
    /**
     * Private so the module is never instantiated; only the abstract binding matters.
     */
    private ActivityModule_ContributeMunchOnActivity() {
    }

    /**
     * Lookup uses the injected object's runtime class, so only MunchOnActivity itself reaches this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MunchOnActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MunchOnActivitySubcomponent.Factory builder);

    /**
     * No modules; everything injected comes from the parent graph.
     */
    @Subcomponent
    public interface MunchOnActivitySubcomponent extends AndroidInjector<MunchOnActivity> {
        /**
         * create(activity) yields a fresh subcomponent holding that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MunchOnActivity> {}
    }
}

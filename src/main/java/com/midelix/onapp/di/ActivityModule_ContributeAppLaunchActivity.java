/*
 * Declares the AppLaunchActivity subcomponent and binds its factory into the class-keyed injector
 * map. Unlike modules with a bare @Subcomponent, this one pulls in FragmentModule.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.AppLaunchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that AppLaunchActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppLaunchActivity {
    private ActivityModule_ContributeAppLaunchActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppLaunchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppLaunchActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface AppLaunchActivitySubcomponent extends AndroidInjector<AppLaunchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppLaunchActivity> {}
    }
}

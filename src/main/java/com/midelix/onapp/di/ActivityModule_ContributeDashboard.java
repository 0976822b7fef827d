/*
 * Binds a factory for the Dashboard subcomponent into the class-keyed injector map, letting Dagger
 * Android inject Dashboard on request.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.Dashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that Dashboard exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeDashboard.DashboardSubcomponent.class)
public abstract class ActivityModule_ContributeDashboard {
    private ActivityModule_ContributeDashboard() {
    }

    @Binds
    @IntoMap
    @ClassKey(Dashboard.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardSubcomponent.Factory builder);

    /**
     * This subcomponent installs FragmentModule, so the Dashboard injector can also satisfy
     * whatever that module provides.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface DashboardSubcomponent extends AndroidInjector<Dashboard> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Dashboard> {}
    }
}

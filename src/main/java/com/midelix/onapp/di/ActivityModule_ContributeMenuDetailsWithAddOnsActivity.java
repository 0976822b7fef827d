/*
 * Registers MenuDetailsWithAddOnsActivity for per-instance injection through a class-keyed
 * factory. Its subcomponent installs FragmentModule, so those bindings are scoped under this
 * activity's graph rather than the parent's.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that MenuDetailsWithAddOnsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMenuDetailsWithAddOnsActivity {
    /**
     * Private constructor; the module only carries an abstract binding Dagger reads.
     */
    private ActivityModule_ContributeMenuDetailsWithAddOnsActivity() {
    }

    /**
     * Adds the factory to the injector map keyed by exact class, so a subclass of the activity
     * would not be dispatched here.
     */
    @Binds
    @IntoMap
    @ClassKey(MenuDetailsWithAddOnsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuDetailsWithAddOnsActivitySubcomponent.Factory builder);

    /**
     * FragmentModule's bindings become reachable for everything injected through this subcomponent
     * and any children it declares.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface MenuDetailsWithAddOnsActivitySubcomponent extends AndroidInjector<MenuDetailsWithAddOnsActivity> {
        /**
         * create(activity) binds the activity instance into a new subcomponent for one injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuDetailsWithAddOnsActivity> {}
    }
}

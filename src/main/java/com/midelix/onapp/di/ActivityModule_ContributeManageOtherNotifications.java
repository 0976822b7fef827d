/*
 * Registers ManageOtherNotifications for member injection. Its class keys a map entry whose
 * factory builds a child subcomponent for each instance being injected.
 */
package com.midelix.onapp.di;

import com.midelix.account.ManageOtherNotifications;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ManageOtherNotifications exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.class)
public abstract class ActivityModule_ContributeManageOtherNotifications {
    /**
     * Private so the abstract module is never instantiated.
     */
    private ActivityModule_ContributeManageOtherNotifications() {
    }

    /**
     * Adds the factory to the class-keyed injector map. Lookup goes by the instance's runtime
     * class, so a subclass needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageOtherNotifications.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageOtherNotificationsSubcomponent.Factory builder);

    /**
     * No modules installed; bindings come from the parent component.
     */
    @Subcomponent
    public interface ManageOtherNotificationsSubcomponent extends AndroidInjector<ManageOtherNotifications> {
        /**
         * create(instance) yields a subcomponent bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageOtherNotifications> {}
    }
}

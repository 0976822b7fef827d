/*
 * Makes ManageNotificationsActivity injectable. A map entry keyed by its class points to a child
 * subcomponent factory, and a dispatching injector uses that factory when the activity requests
 * injection.
 */
package com.midelix.onapp.di;

import com.midelix.account.ManageNotificationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ManageNotificationsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManageNotifications {
    /**
     * Private constructor; Dagger uses only the abstract declaration below.
     */
    private ActivityModule_ContributeManageNotifications() {
    }

    /**
     * Binds the subcomponent factory into the injector map under the activity's class. A duplicate
     * key elsewhere in the same component would fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageNotificationsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageNotificationsActivitySubcomponent.Factory builder);

    /**
     * Without modules, this subcomponent offers only parent bindings and the activity instance.
     */
    @Subcomponent
    public interface ManageNotificationsActivitySubcomponent extends AndroidInjector<ManageNotificationsActivity> {
        /**
         * Each create call builds a separate subcomponent for one activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageNotificationsActivity> {}
    }
}

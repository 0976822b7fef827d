/*
 * Registers EditMenuDetails for member injection. Its class maps to a factory that builds a
 * dedicated child subcomponent for each instance to be injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.EditMenuDetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that EditMenuDetails exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.class)
public abstract class ActivityModule_ContributeManageEditMenuDetails {
    /**
     * Private so the abstract module is never constructed; Dagger needs no instance for a binds
     * method.
     */
    private ActivityModule_ContributeManageEditMenuDetails() {
    }

    /**
     * The parameter is the implementation and the return type is the map value type; the class key
     * picks the entry.
     */
    @Binds
    @IntoMap
    @ClassKey(EditMenuDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditMenuDetailsSubcomponent.Factory builder);

    /**
     * Installs no modules, relying on the parent graph.
     */
    @Subcomponent
    public interface EditMenuDetailsSubcomponent extends AndroidInjector<EditMenuDetails> {
        /**
         * create(instance) makes the instance itself available inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMenuDetails> {}
    }
}

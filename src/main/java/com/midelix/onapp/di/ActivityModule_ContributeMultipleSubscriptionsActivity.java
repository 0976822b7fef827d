/*
 * Makes MultipleSubscriptionsActivity injectable. Its class keys a map entry that points to a
 * child subcomponent factory, and the dispatching injector calls that factory to inject each
 * activity instance.
 */
package com.midelix.onapp.di;

import com.midelix.pro.MultipleSubscriptionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that MultipleSubscriptionsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeMultipleSubscriptionsActivity.MultipleSubscriptionsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMultipleSubscriptionsActivity {
    /**
     * Private constructor; no instance of this abstract module is ever needed.
     */
    private ActivityModule_ContributeMultipleSubscriptionsActivity() {
    }

    /**
     * Binds the subcomponent factory into the multibound map. Duplicate keys for the same class in
     * one component fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(MultipleSubscriptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleSubscriptionsActivitySubcomponent.Factory builder);

    /**
     * Installs no modules, so only parent bindings and the activity are in scope.
     */
    @Subcomponent
    public interface MultipleSubscriptionsActivitySubcomponent extends AndroidInjector<MultipleSubscriptionsActivity> {
        /**
         * Each create call builds one subcomponent bound to that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultipleSubscriptionsActivity> {}
    }
}

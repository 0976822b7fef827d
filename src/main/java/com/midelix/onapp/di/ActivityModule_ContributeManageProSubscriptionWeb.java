/*
 * Lets ManageProSubscriptionWeb be member-injected. A factory keyed by its class builds a child
 * subcomponent that injects each instance handed to it.
 */
package com.midelix.onapp.di;

import com.midelix.pro.ManageProSubscriptionWeb;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ManageProSubscriptionWeb exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.class)
public abstract class ActivityModule_ContributeManageProSubscriptionWeb {
    /**
     * Private constructor; Dagger only needs the abstract binding, never a module object.
     */
    private ActivityModule_ContributeManageProSubscriptionWeb() {
    }

    /**
     * Binds the subcomponent factory into the injector map; a second entry for the same class key
     * breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageProSubscriptionWeb.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageProSubscriptionWebSubcomponent.Factory builder);

    /**
     * Installs no modules, so only parent bindings and the instance are available.
     */
    @Subcomponent
    public interface ManageProSubscriptionWebSubcomponent extends AndroidInjector<ManageProSubscriptionWeb> {
        /**
         * Each create call produces a new subcomponent for one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageProSubscriptionWeb> {}
    }
}

/*
 * Registers OrderDetailsActivity for per-instance injection through a class-keyed factory. Its
 * subcomponent installs FragmentModule, so those bindings are resolved beneath this activity.
 */
package com.midelix.onapp.di;

import com.midelix.order.activities.OrderDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that OrderDetailsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOrderDetails {
    /**
     * Private constructor; the module only carries an abstract binding.
     */
    private ActivityModule_ContributeOrderDetails() {
    }

    /**
     * Contributes the factory to the injector map; a second binding with this key would fail as a
     * duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailsActivitySubcomponent.Factory builder);

    /**
     * FragmentModule is installed here, so its bindings serve injections through this subcomponent
     * and its children.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {
        /**
         * Each create call binds one activity instance into a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderDetailsActivity> {}
    }
}

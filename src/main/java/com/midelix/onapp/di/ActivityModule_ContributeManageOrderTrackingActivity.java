/*
 * Registers OrderTrackingActivity for per-instance injection through a class-keyed factory. Its
 * subcomponent installs FragmentModule, so those bindings are resolved within this activity's own
 * graph.
 */
package com.midelix.onapp.di;

import com.midelix.order.activities.OrderTrackingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that OrderTrackingActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManageOrderTrackingActivity {
    /**
     * Private constructor; the module exists only to carry an abstract binding.
     */
    private ActivityModule_ContributeManageOrderTrackingActivity() {
    }

    /**
     * Keyed by the exact class, so only an OrderTrackingActivity instance, not a subclass, is
     * dispatched to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderTrackingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderTrackingActivitySubcomponent.Factory builder);

    /**
     * FragmentModule is installed here, making its bindings available to injections made through
     * this subcomponent and its children.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface OrderTrackingActivitySubcomponent extends AndroidInjector<OrderTrackingActivity> {
        /**
         * create(activity) binds the activity instance into a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderTrackingActivity> {}
    }
}

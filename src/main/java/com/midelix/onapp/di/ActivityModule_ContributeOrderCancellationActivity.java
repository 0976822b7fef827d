/*
 * Registers OrderCancellationActivity for per-instance injection via a class-keyed factory. Its
 * subcomponent installs FragmentModule, making those bindings part of this activity's graph.
 */
package com.midelix.onapp.di;

import com.midelix.csautomation.activities.OrderCancellationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that OrderCancellationActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOrderCancellationActivity {
    /**
     * Private constructor; Dagger reads the abstract declaration and never creates the module.
     */
    private ActivityModule_ContributeOrderCancellationActivity() {
    }

    /**
     * Keyed by exact class, so a subclass of OrderCancellationActivity would not be dispatched to
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderCancellationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderCancellationActivitySubcomponent.Factory builder);

    /**
     * FragmentModule's bindings are visible to everything injected through this subcomponent and
     * any children it declares.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface OrderCancellationActivitySubcomponent extends AndroidInjector<OrderCancellationActivity> {
        /**
         * create(activity) makes the activity instance available in a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderCancellationActivity> {}
    }
}

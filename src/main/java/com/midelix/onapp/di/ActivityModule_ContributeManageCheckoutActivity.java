/*
 * Registers CheckoutActivity for per-instance injection through a class-keyed factory. Its
 * subcomponent also installs FragmentModule, so those bindings exist only within this activity's
 * graph.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.CheckoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that CheckoutActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManageCheckoutActivity {
    /**
     * Private constructor; the module is a holder for the abstract binding Dagger reads.
     */
    private ActivityModule_ContributeManageCheckoutActivity() {
    }

    /**
     * Lookup uses the injected object's runtime class, so a subclass of CheckoutActivity would not
     * reach this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CheckoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutActivitySubcomponent.Factory builder);

    /**
     * FragmentModule's bindings become visible to everything injected through this subcomponent
     * and any children it declares.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
        /**
         * create(activity) binds the activity into a new subcomponent for that injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
    }
}

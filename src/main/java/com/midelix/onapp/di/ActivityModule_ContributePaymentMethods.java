/*
 * Makes PaymentMethodsActivity injectable. Its class is mapped to the factory of a dedicated child
 * subcomponent, which performs member injection per instance.
 */
package com.midelix.onapp.di;

import com.midelix.card.PaymentMethodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that PaymentMethodsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributePaymentMethods.PaymentMethodsActivitySubcomponent.class)
public abstract class ActivityModule_ContributePaymentMethods {
    /**
     * Private so the abstract module is never constructed.
     */
    private ActivityModule_ContributePaymentMethods() {
    }

    /**
     * Adds the factory under the class key; dispatch matches the exact runtime class, so
     * subclasses need separate entries.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentMethodsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMethodsActivitySubcomponent.Factory builder);

    /**
     * No modules; bindings come from the parent component.
     */
    @Subcomponent
    public interface PaymentMethodsActivitySubcomponent extends AndroidInjector<PaymentMethodsActivity> {
        /**
         * create(activity) binds the given instance into a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentMethodsActivity> {}
    }
}

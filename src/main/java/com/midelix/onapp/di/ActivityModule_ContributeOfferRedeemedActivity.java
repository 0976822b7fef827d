/*
 * Registers OfferRedeemedActivity for per-instance injection through a class-keyed factory. Its
 * subcomponent installs FragmentModule, so those bindings resolve inside this activity's own
 * graph.
 */
package com.midelix.onapp.di;

import com.midelix.dinein.activities.OfferRedeemedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that OfferRedeemedActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOfferRedeemedActivity {
    /**
     * Private constructor; the module exists to carry one abstract binding.
     */
    private ActivityModule_ContributeOfferRedeemedActivity() {
    }

    /**
     * Adds the factory under the exact class key; a duplicate key in the same component fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(OfferRedeemedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferRedeemedActivitySubcomponent.Factory builder);

    /**
     * Installing FragmentModule here exposes its bindings to injections made through this
     * subcomponent and its children.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface OfferRedeemedActivitySubcomponent extends AndroidInjector<OfferRedeemedActivity> {
        /**
         * create(activity) binds the activity into a new subcomponent for that injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfferRedeemedActivity> {}
    }
}

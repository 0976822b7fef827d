/*
 * Registers MealPreferenceActivity for injection by mapping its class to a factory of a dedicated
 * child subcomponent, which injects the activity's members.
 */
package com.midelix.onapp.di;

import com.midelix.account.MealPreferenceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that MealPreferenceActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMealPreference {
    /**
     * Private so the module cannot be constructed; its single binding is abstract.
     */
    private ActivityModule_ContributeMealPreference() {
    }

    /**
     * Contributes the factory under the class key; dispatch matches the exact runtime class of the
     * injected object.
     */
    @Binds
    @IntoMap
    @ClassKey(MealPreferenceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MealPreferenceActivitySubcomponent.Factory builder);

    /**
     * No modules; dependencies resolve from the parent graph.
     */
    @Subcomponent
    public interface MealPreferenceActivitySubcomponent extends AndroidInjector<MealPreferenceActivity> {
        /**
         * create(activity) binds the given activity into a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MealPreferenceActivity> {}
    }
}

/*
 * Registers LoginActivity for per-instance member injection. Its class is the map key that leads
 * to the factory of a child subcomponent, and that subcomponent fills the activity's injected
 * members.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that LoginActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {
    /**
     * Private so no one instantiates the module; Dagger only reads its abstract binding.
     */
    private ActivityModule_ContributeLoginActivity() {
    }

    /**
     * Adds the factory to the class-keyed injector map; a second binding under the same key fails
     * the build as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * Installs no modules, so injection draws only on the parent graph plus the activity itself.
     */
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * Each create call yields a new subcomponent bound to the given activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }
}

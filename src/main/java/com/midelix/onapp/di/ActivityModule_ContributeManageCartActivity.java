/*
 * Registers CartActivity for injection by keying its child subcomponent's factory by class. A
 * dispatching injector looks up that factory when an instance asks to be injected, then builds the
 * subcomponent and injects the instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.CartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that CartActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManageCartActivity {
    /**
     * Private constructor; the module holds only an abstract binding and is never instantiated.
     */
    private ActivityModule_ContributeManageCartActivity() {
    }

    /**
     * The map is looked up by the runtime class of the injected object, so only CartActivity
     * itself reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartActivitySubcomponent.Factory builder);

    /**
     * No modules of its own; dependencies come from the parent component.
     */
    @Subcomponent
    public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
        /**
         * create(activity) binds the instance into a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartActivity> {}
    }
}

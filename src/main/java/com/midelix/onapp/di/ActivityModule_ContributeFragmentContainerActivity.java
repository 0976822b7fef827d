/*
 * Registers FragmentContainerActivity's injector factory in the class-keyed map that
 * dagger.android reads, so injecting that activity creates the subcomponent declared here. Because
 * the subcomponent installs FragmentModule, bindings from that module are available while the
 * activity is injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.FragmentContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that FragmentContainerActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFragmentContainerActivity {
    /**
     * The private constructor stops instantiation; Dagger only reads the annotations.
     */
    private ActivityModule_ContributeFragmentContainerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FragmentContainerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentContainerActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface FragmentContainerActivitySubcomponent extends AndroidInjector<FragmentContainerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentContainerActivity> {}
    }
}

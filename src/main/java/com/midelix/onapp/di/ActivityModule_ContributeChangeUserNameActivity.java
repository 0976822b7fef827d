/*
 * Adds ChangeUserNameActivity to Dagger Android's injector map through a subcomponent factory
 * keyed by the activity class.
 */
package com.midelix.onapp.di;

import com.midelix.account.ChangeUserNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ChangeUserNameActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangeUserNameActivity {
    private ActivityModule_ContributeChangeUserNameActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeUserNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeUserNameActivitySubcomponent.Factory builder);

    /**
     * With no modules, this subcomponent relies on its parent for the activity's dependencies.
     */
    @Subcomponent
    public interface ChangeUserNameActivitySubcomponent extends AndroidInjector<ChangeUserNameActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeUserNameActivity> {}
    }
}

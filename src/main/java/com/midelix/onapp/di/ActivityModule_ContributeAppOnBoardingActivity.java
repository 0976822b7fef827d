/*
 * Makes AppOnBoardingActivity injectable through Dagger Android by binding its subcomponent
 * factory into the multibound map keyed by class. Each create call on that factory yields a
 * subcomponent tied to one activity instance.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.AppOnBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that AppOnBoardingActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppOnBoardingActivity {
    private ActivityModule_ContributeAppOnBoardingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppOnBoardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppOnBoardingActivitySubcomponent.Factory builder);

    /**
     * FragmentModule is installed here, so its bindings are visible while injecting this activity.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface AppOnBoardingActivitySubcomponent extends AndroidInjector<AppOnBoardingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppOnBoardingActivity> {}
    }
}

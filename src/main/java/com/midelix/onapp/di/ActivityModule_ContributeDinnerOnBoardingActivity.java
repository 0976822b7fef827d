/*
 * Makes DinnerOnBoardingActivity injectable. The subcomponent factory is bound into Dagger
 * Android's class-keyed map, and the subcomponent declares no modules of its own.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.DinnerOnBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that DinnerOnBoardingActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDinnerOnBoardingActivity {
    private ActivityModule_ContributeDinnerOnBoardingActivity() {
    }

    /**
     * The key is DinnerOnBoardingActivity.class, which must appear only once in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(DinnerOnBoardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DinnerOnBoardingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface DinnerOnBoardingActivitySubcomponent extends AndroidInjector<DinnerOnBoardingActivity> {
        /**
         * Dagger generates the implementation; calling create with the activity returns a
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DinnerOnBoardingActivity> {}
    }
}

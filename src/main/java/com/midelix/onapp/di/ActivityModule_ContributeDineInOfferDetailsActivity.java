/*
 * Registers DineInOfferDetailsActivity with Dagger Android. The bound factory sits in the map
 * under the activity's class, and each subcomponent it creates injects one activity instance using
 * FragmentModule plus the enclosing component.
 */
package com.midelix.onapp.di;

import com.midelix.dinein.activities.DineInOfferDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that DineInOfferDetailsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDineInOfferDetailsActivity {
    private ActivityModule_ContributeDineInOfferDetailsActivity() {
    }

    /**
     * Without this map entry, injecting the activity would fail because no factory is bound for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(DineInOfferDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DineInOfferDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface DineInOfferDetailsActivitySubcomponent extends AndroidInjector<DineInOfferDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DineInOfferDetailsActivity> {}
    }
}

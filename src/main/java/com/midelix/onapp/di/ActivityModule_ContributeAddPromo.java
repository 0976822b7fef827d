/*
 * Lets Dagger Android inject AddPromoActivity. The bound factory creates a fresh subcomponent for
 * the given activity instance, and the map entry keyed by AddPromoActivity.class is how the
 * injector finds that factory.
 */
package com.midelix.onapp.di;

import com.midelix.promo.AddPromoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that AddPromoActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddPromo {
    /**
     * Private, since the module is abstract and Dagger never builds an instance of it.
     */
    private ActivityModule_ContributeAddPromo() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddPromoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPromoActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AddPromoActivitySubcomponent extends AndroidInjector<AddPromoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPromoActivity> {}
    }
}

/*
 * Binds the FavouriteScreenActivity subcomponent's factory into the multibound map Dagger Android
 * reads by activity class, so that activity can be injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.FavouriteScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that FavouriteScreenActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFavouriteScreenActivity {
    private ActivityModule_ContributeFavouriteScreenActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FavouriteScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavouriteScreenActivitySubcomponent.Factory builder);

    /**
     * Declares no modules, so injections rely on the enclosing component.
     */
    @Subcomponent
    public interface FavouriteScreenActivitySubcomponent extends AndroidInjector<FavouriteScreenActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavouriteScreenActivity> {}
    }
}

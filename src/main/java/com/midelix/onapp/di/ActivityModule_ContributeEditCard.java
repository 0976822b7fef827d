/*
 * Registers a subcomponent factory for EditCardActivity in Dagger Android's injector map, keyed by
 * the activity class.
 */
package com.midelix.onapp.di;

import com.midelix.card.EditCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditCard {
    /**
     * Private because the abstract module is never instantiated.
     */
    private ActivityModule_ContributeEditCard() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditCardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCardActivitySubcomponent.Factory builder);

    /**
     * Lists no modules, so the activity's dependencies come from the enclosing component.
     */
    @Subcomponent
    public interface EditCardActivitySubcomponent extends AndroidInjector<EditCardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditCardActivity> {}
    }
}

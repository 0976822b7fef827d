/*
 * Registers the factory of a subcomponent that injects AddCardActivity into the class-keyed map
 * Dagger Android uses to find an activity's injector.
 */
package com.midelix.onapp.di;

import com.midelix.card.AddCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddCardActivity {
    private ActivityModule_ContributeAddCardActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddCardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCardActivitySubcomponent.Factory builder);

    /**
     * Includes FragmentModule, so this subcomponent's injections may also draw on whatever that
     * module binds.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface AddCardActivitySubcomponent extends AndroidInjector<AddCardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddCardActivity> {}
    }
}

/*
 * Registers QuestionsActivity for member injection by keying a child subcomponent's factory with
 * its class. The factory is used each time an instance asks to be injected.
 */
package com.midelix.onapp.di;

import com.midelix.csautomation.activities.QuestionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that QuestionsActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeQuestionsActivity.QuestionsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQuestionsActivity {
    /**
     * Private constructor; Dagger needs no module object for an abstract binding.
     */
    private ActivityModule_ContributeQuestionsActivity() {
    }

    /**
     * Binds the factory into the class-keyed map; a duplicate key in one component fails
     * compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsActivitySubcomponent.Factory builder);

    /**
     * Installs no modules, relying on parent bindings and the activity instance.
     */
    @Subcomponent
    public interface QuestionsActivitySubcomponent extends AndroidInjector<QuestionsActivity> {
        /**
         * create(activity) builds one subcomponent per injected activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionsActivity> {}
    }
}

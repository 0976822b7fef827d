/*
 * Adds ForgotPasswordActivity to Dagger Android's class-keyed factory map via a module-less
 * subcomponent whose factory takes the activity instance.
 */
package com.midelix.onapp.di;

import com.midelix.account.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module informs Dagger that ForgotPasswordActivity exists in the DI graph.
 */
@Module(subcomponents = ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeForgotPassword {
    private ActivityModule_ContributeForgotPassword() {
    }

    /**
     * A repeated class key in the same map would be rejected by Dagger at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        /**
         * Dagger generates this factory; create binds the activity and returns the subcomponent
         * that injects its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
    }
}

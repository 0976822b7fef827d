/*
 * Sets the injected fields of a UserSuggestionDialog. The Android injector goes through the
 * dialog-fragment base helper, and the view-model factory is assigned directly to the dialog's own
 * field. The Providers are stored at construction and are only resolved inside injectMembers.
 */
package com.midelix.onapp.dialogs;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UserSuggestionDialog_MembersInjector implements MembersInjector<UserSuggestionDialog> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UserSuggestionDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UserSuggestionDialog> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new UserSuggestionDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UserSuggestionDialog instance) {
        // The base-class injector is set before the subclass field. Each Provider is resolved here
        // on every call, so the values come from the providers at injection time.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static entry point that sets only this field. The direct assignment requires
     * viewModelFactory to be visible within the package.
     */
    public static void injectViewModelFactory(UserSuggestionDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

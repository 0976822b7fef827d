/*
 * Injects a ConnectHRFragment with two dependencies. The Android injector field is delegated to
 * the support-fragment helper, and the view-model factory is written here. The instance keeps only
 * Providers, and nothing is resolved until injectMembers runs.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConnectHRFragment_MembersInjector implements MembersInjector<ConnectHRFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ConnectHRFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ConnectHRFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ConnectHRFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ConnectHRFragment instance) {
        // Provider.get() is called on each injection, so injecting two fragments calls each get()
        // twice; whether the values are shared is decided by the providers, not here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static setter for the one subclass field, reused by injectMembers; it stores the argument
     * without checks.
     */
    public static void injectViewModelFactory(ConnectHRFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

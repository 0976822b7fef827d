/*
 * Injects an InActiveAddressBaseFragment by setting its Android injector through the
 * support-fragment helper and its view-model factory directly. The two Providers are stored on
 * construction and consulted on each injectMembers call.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InActiveAddressBaseFragment_MembersInjector implements MembersInjector<InActiveAddressBaseFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public InActiveAddressBaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<InActiveAddressBaseFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new InActiveAddressBaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(InActiveAddressBaseFragment instance) {
        // A null from either provider is stored as is, since neither step checks its value.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Direct field write; the field must be at least package-visible for this line to compile.
     */
    public static void injectViewModelFactory(InActiveAddressBaseFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

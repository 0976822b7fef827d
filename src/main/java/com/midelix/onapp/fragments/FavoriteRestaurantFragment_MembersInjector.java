/*
 * Supplies a FavoriteRestaurantFragment with its Android injector and its view-model factory. It
 * holds one Provider for each and resolves both when injectMembers is called.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FavoriteRestaurantFragment_MembersInjector implements MembersInjector<FavoriteRestaurantFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FavoriteRestaurantFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Equivalent to calling the constructor. Both providers must be non-null, because
     * injectMembers calls get() on them without a check.
     */
    public static MembersInjector<FavoriteRestaurantFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new FavoriteRestaurantFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FavoriteRestaurantFragment instance) {
        // The inherited injector field is assigned through the base helper before the fragment's
        // own field, following superclass-first order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must be accessible from this package.
     */
    public static void injectViewModelFactory(FavoriteRestaurantFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

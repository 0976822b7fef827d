/*
 * Injects a SelectHomeAddressFragment with its Android injector, a home repository and a
 * view-model factory. Unlike the other fragment injectors here, the repository comes before the
 * view-model factory in the constructor, in create and in injectMembers, so callers must pass the
 * Providers in that order.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.repo.HomeRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectHomeAddressFragment_MembersInjector implements MembersInjector<SelectHomeAddressFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores the three Providers as given; none of them is resolved here.
     */
    public SelectHomeAddressFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SelectHomeAddressFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SelectHomeAddressFragment_MembersInjector(androidInjectorProvider, homeRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SelectHomeAddressFragment instance) {
        // The base helper sets the inherited injector first, then homeRepository is set, then
        // viewModelFactory; each get() runs once per call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectHomeRepository(instance, homeRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The static setters write the fields directly and accept any value, null included, so one
     * dependency can be set on its own.
     */
    public static void injectHomeRepository(SelectHomeAddressFragment instance,
            HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectViewModelFactory(SelectHomeAddressFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

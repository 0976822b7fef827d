/*
 * Fills four dependencies into a CompanyDetailFragment: the Android injector through the
 * support-fragment base helper, then the view-model factory, the geocode repository and
 * LunchOnService by direct field writes. Each Provider is held from construction and queried once
 * per injectMembers call, so the fragment receives whatever the provider yields at that moment.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.repo.GeocodeRepository;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompanyDetailFragment_MembersInjector implements MembersInjector<CompanyDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<GeocodeRepository> geocodeRepositoryProvider;

    private final Provider<LunchOnService> lunchOnServiceProvider;

    public CompanyDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GeocodeRepository> geocodeRepositoryProvider,
            Provider<LunchOnService> lunchOnServiceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.geocodeRepositoryProvider = geocodeRepositoryProvider;
        this.lunchOnServiceProvider = lunchOnServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order in
     * which they are injected.
     */
    public static MembersInjector<CompanyDetailFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GeocodeRepository> geocodeRepositoryProvider,
            Provider<LunchOnService> lunchOnServiceProvider) {
        return new CompanyDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, geocodeRepositoryProvider, lunchOnServiceProvider);
    }

    @Override
    public void injectMembers(CompanyDetailFragment instance) {
        // The order runs from base class to subclass: the base helper's field first, then the
        // fragment's own three fields in constructor parameter order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectGeocodeRepository(instance, geocodeRepositoryProvider.get());
        injectLunchOnService(instance, lunchOnServiceProvider.get());
    }

    public static void injectViewModelFactory(CompanyDetailFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each setter below writes one field directly, so a single dependency can be set without
     * building the whole injector; the fields must not be private.
     */
    public static void injectGeocodeRepository(CompanyDetailFragment instance,
            GeocodeRepository geocodeRepository) {
        instance.geocodeRepository = geocodeRepository;
    }

    /**
     * Assigns the service as given; a null argument is stored unchecked.
     */
    public static void injectLunchOnService(CompanyDetailFragment instance,
            LunchOnService lunchOnService) {
        instance.lunchOnService = lunchOnService;
    }
}

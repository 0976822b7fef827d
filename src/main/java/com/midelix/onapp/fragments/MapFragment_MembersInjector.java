/*
 * Prepares a MapFragment by filling three members: the Android injector through the
 * support-fragment base helper, then the view-model factory and the geocode repository by direct
 * assignment. The Providers are captured when the injector is built and resolved in injectMembers,
 * with one get() per dependency per fragment.
 */
package com.midelix.onapp.fragments;

import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.repo.GeocodeRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<GeocodeRepository> geocodeRepositoryProvider;

    public MapFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GeocodeRepository> geocodeRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    }

    /**
     * Static counterpart to the constructor, taking the providers in injection order.
     */
    public static MembersInjector<MapFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GeocodeRepository> geocodeRepositoryProvider) {
        return new MapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, geocodeRepositoryProvider);
    }

    @Override
    public void injectMembers(MapFragment instance) {
        // Superclass state is filled first, then the two subclass fields. The writes are
        // independent of each other, but a provider that throws stops the steps after it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectGeocodeRepository(instance, geocodeRepositoryProvider.get());
    }

    public static void injectViewModelFactory(MapFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Plain assignment of the given repository, with no null check.
     */
    public static void injectGeocodeRepository(MapFragment instance,
            GeocodeRepository geocodeRepository) {
        instance.geocodeRepository = geocodeRepository;
    }
}

/*
 * Registers view models with Dagger so screens can get them through one shared factory. Every
 * `@IntoMap` method below adds an entry to a Dagger map of `ViewModel` providers. Each entry is
 * keyed by the class named in its `@ViewModelKey` annotation. The `@Binds` methods are never
 * called at runtime; Dagger reads them at compile time and creates the concrete view model
 * whenever that map entry is requested. A view model that is missing here has no entry under its
 * class key.
 */
package com.midelix.onapp.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midelix.card.viewmodels.UserCardsViewModel
import com.midelix.dinein.viewmodels.DineInViewModel
import com.midelix.lib.ViewModelFactory
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel
import com.midelix.onapp.viewmodels.DashboardViewModel
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel
import com.midelix.onapp.viewmodels.HomeViewModel
import com.midelix.onapp.viewmodels.InActiveLocationViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import com.midelix.onapp.viewmodels.MenuViewModel
import com.midelix.pro.viewmodels.ProSubscriptionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Anything that injects `ViewModelProvider.Factory` receives the `ViewModelFactory` instance,
     * so `ViewModelFactory` itself must be constructible by Dagger.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger builds `DashboardViewModel` from its own injectable constructor, and its dependencies
     * must be in the graph. Dagger rejects two bindings with the same key at compile time, so each
     * class may appear only once in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun dashboardViewModel(dashboardViewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun menuViewModel(menuViewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompanyDetailsViewModel::class)
    abstract fun companyDetailsViewModel(companyDetailsViewModel: CompanyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuDetailsViewModel::class)
    abstract fun menuDetailsViewModel(menuDetailsViewModel: MenuDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddOnMealsViewModel::class)
    abstract fun addOnMealsViewModel(addOnsViewModel: AddOnMealsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    abstract fun cartViewModel(cartViewModel: CartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DineInViewModel::class)
    abstract fun dineInViewModel(dineInViewModel: DineInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    abstract fun ordersViewModel(ordersViewModel: OrdersViewModel): ViewModel

    /**
     * Dagger uses only the key and the parameter type, so method names such as this one or
     * `homeBuildingViewModel` may differ from the class they bind.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun myUserViewModel(userViewModel: UserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeBuildingViewModel(homeViewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserCardsViewModel::class)
    abstract fun userCardsViewModel(userCardsViewModel: UserCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteRestaurantViewModel::class)
    abstract fun favoriteRestaurantViewModel(
        favoriteRestaurantViewModel: FavoriteRestaurantViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavouriteMealsViewModel::class)
    abstract fun favouriteMealsViewModel(
        favouriteMealsViewModel: FavouriteMealsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyPhoneNumberViewModel::class)
    abstract fun verifyPhoneNumberViewModel(
        verifyPhoneNumberViewModel: VerifyPhoneNumberViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InActiveLocationViewModel::class)
    abstract fun inActiveLocationViewModel(
        inActiveLocationViewModel: InActiveLocationViewModel
    ): ViewModel

    /**
     * View models from other packages, such as this one and `CartViewModel`, join the same map, so
     * one factory serves all of them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProSubscriptionViewModel::class)
    abstract fun proSubscriptionViewModel(
        proSubscriptionViewModel: ProSubscriptionViewModel
    ): ViewModel


}

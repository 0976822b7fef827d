/*
 * Declares which fragments, dialogs and bottom sheets can receive Dagger Android injection: each
 * method yields a subcomponent and injector for the class it returns. The module is installed only
 * through ActivityModule entries that list it, so these injectors exist as children of those
 * activities' subcomponents and a fragment is injectable only while hosted there. Each such
 * activity gets its own set, which lets a fragment draw on bindings from its host activity's graph
 * as well as the app graph.
 */
package com.midelix.onapp.di

import com.midelix.account.fragments.AccountFragment
import com.midelix.account.fragments.ConnectHRFragment
import com.midelix.account.fragments.ProfileFragment
import com.midelix.account.fragments.RegionAndLanguageFragment
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.csautomation.fragments.HelpCategoriesFragment
import com.midelix.dinein.OfferSoldOutDialog
import com.midelix.dinein.fragments.DineInOffersFragment
import com.midelix.dinein.fragments.RedeemedOfferFragment
import com.midelix.lib.ui.AppRatingDialog
import com.midelix.lib.ui.OrderCancelledDialog
import com.midelix.munchonlib.customviews.FavouriteMessageDialog
import com.midelix.munchonlib.customviews.MealRatingDialog
import com.midelix.onapp.dialogs.UserSuggestionDialog
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment
import com.midelix.onapp.fragments.CompanyDetailFragment
import com.midelix.onapp.fragments.FavoriteRestaurantFragment
import com.midelix.onapp.fragments.HomeAddressDetailFragment
import com.midelix.onapp.fragments.InActiveAddressBaseFragment
import com.midelix.onapp.fragments.MapFragment
import com.midelix.onapp.fragments.NoInternetFragment
import com.midelix.onapp.fragments.SampleMenuFragment
import com.midelix.onapp.fragments.SavedAddressesFragment
import com.midelix.onapp.fragments.SelectHomeAddressFragment
import com.midelix.onapp.fragments.inactive.InactiveCompanyFragment
import com.midelix.onapp.fragments.inactive.InactiveHomeFragment
import com.midelix.onapp.fragments.landing.LandingPageFragment
import com.midelix.onapp.fragments.landing.OnBoardingFragment
import com.midelix.onapp.fragments.landing.RegionSelectionFragment
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.onapp.fragments.signup.FragmentCompanySelect
import com.midelix.onapp.fragments.signup.UserDetailsFragment
import com.midelix.order.fragments.OrdersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Adding a class here makes it injectable in every activity that installs this module at once; no
 * activity-specific wiring is needed.
 */
@Module
abstract class FragmentModule {
    /**
     * None of these methods lists modules, so a fragment's subcomponent adds no bindings of its
     * own and also holds no injectors for child fragments.
     */
    @ContributesAndroidInjector
    abstract fun landingPageFragment(): LandingPageFragment

    @ContributesAndroidInjector
    abstract fun fragmentCompanySelect(): FragmentCompanySelect

    @ContributesAndroidInjector
    abstract fun userDetailsFragment(): UserDetailsFragment

    @ContributesAndroidInjector
    abstract fun regionSelectionFragment(): RegionSelectionFragment

    @ContributesAndroidInjector
    abstract fun onBoardingFragment(): OnBoardingFragment

    @ContributesAndroidInjector
    abstract fun inActiveAddressBaseFragment(): InActiveAddressBaseFragment

    @ContributesAndroidInjector
    abstract fun savedAddressesFragment(): SavedAddressesFragment

    @ContributesAndroidInjector
    abstract fun menuFragment(): MenuFragment

    @ContributesAndroidInjector
    abstract fun noInternetFragment(): NoInternetFragment

    @ContributesAndroidInjector
    abstract fun commonCompanyHeaderFragment(): CommonCompanyHeaderFragment

    @ContributesAndroidInjector
    abstract fun ordersFragment(): OrdersFragment

    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun regionAndLanguageFragment(): RegionAndLanguageFragment

    /**
     * Binds RedeemedOfferFragment; the method name is not used for lookup, which is keyed solely
     * by the returned class.
     */
    @ContributesAndroidInjector
    abstract fun redeemedOfferActivity(): RedeemedOfferFragment

    @ContributesAndroidInjector
    abstract fun dineInOffersFragment(): DineInOffersFragment

    @ContributesAndroidInjector
    abstract fun accountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun inactiveHomeFragment(): InactiveHomeFragment

    @ContributesAndroidInjector
    abstract fun inactiveCompanyFragment(): InactiveCompanyFragment

    @ContributesAndroidInjector
    abstract fun selectHomeAddressFragment(): SelectHomeAddressFragment

    @ContributesAndroidInjector
    abstract fun homeAddressDetailFragment(): HomeAddressDetailFragment

    @ContributesAndroidInjector
    abstract fun mapFragment(): MapFragment

    /**
     * Dialog types are keyed by their own class like the fragments; a dialog subclass is not
     * covered by its parent's entry, since lookup uses the exact runtime class.
     */
    @ContributesAndroidInjector
    abstract fun offerSoldOutDialog(): OfferSoldOutDialog

    /**
     * Card dialogs, including the OTP and CVV dialogs and the card sheet, need a host activity
     * with this module, such as the add-card screen.
     */
    @ContributesAndroidInjector
    abstract fun verifyMadaCardOTP(): VerifyMadaCardOTPDialog

    @ContributesAndroidInjector
    abstract fun sampleMenuFragment(): SampleMenuFragment

    @ContributesAndroidInjector
    abstract fun connectHRFragment(): ConnectHRFragment

    @ContributesAndroidInjector
    abstract fun userCardsSheetDialog(): UserCardsSheetDialog

    @ContributesAndroidInjector
    abstract fun userSuggestionDialog(): UserSuggestionDialog

    @ContributesAndroidInjector
    abstract fun cardCVVDialog(): CardCVVDialog

    /**
     * Dialogs from other packages, like this rating dialog, are listed here too; their host
     * activity must still be one that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun mealRatingDialog(): MealRatingDialog

    @ContributesAndroidInjector
    abstract fun favouriteMessageDialog(): FavouriteMessageDialog

    @ContributesAndroidInjector
    abstract fun favoriteRestaurantFragment(): FavoriteRestaurantFragment

    @ContributesAndroidInjector
    abstract fun orderCancelledDialog(): OrderCancelledDialog

    /**
     * Shared dialogs like this one are injectable only under activities listing this module, not
     * under those bound without it.
     */
    @ContributesAndroidInjector
    abstract fun appRatingDialog(): AppRatingDialog

    @ContributesAndroidInjector
    abstract fun helpCategoriesFragment(): HelpCategoriesFragment

    @ContributesAndroidInjector
    abstract fun orderConfirmationWithRecommendations(): OrderConfirmationWithRecommendations

    /**
     * Every method returns a distinct class; listing one class twice would make Dagger report a
     * duplicate binding at compile time.
     */
    @ContributesAndroidInjector
    abstract fun companyDetailFragment(): CompanyDetailFragment
}

package com.midelix.onapp.di;

import com.midelix.csautomation.activities.OrderCancellationActivity;
import com.midelix.onapp.LunchOnApplication;
import com.midelix.onapp.LunchOnApplication_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

/**
 * Root component for the application; only LunchOnApplication injection is defined at this level.
 */
public final class DaggerAppComponent implements AppComponent {

    
    /**
     * Populates the members of an application instance that was created elsewhere, rather than
     * constructing it.
     */
    @Override
    public void inject(LunchOnApplication instance) {
        // The returned instance is discarded because injection changes the passed object in place.
        injectLunchOnApplication(instance);
    }

    /**
     * Returns the same instance it received, so callers can also use it in an expression.
     */
    private LunchOnApplication injectLunchOnApplication(LunchOnApplication instance) {
        // Sets the dispatching Android injector, which lets activities and fragments request their
        // own injection from the application.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Sets the worker factory on the application, so it is in place before any consumer reads
        // it from the injected instance.
        LunchOnApplication_MembersInjector.injectSampleWorkerFactory(instance, sampleWorkerFactory());
        return instance;
    }

    /**
     * Per-activity subcomponent that is bound to one OrderCancellationActivity and reaches
     * fragments and dialogs hosted by that activity.
     */
    private final class OrderCancellationActivitySubcomponentImpl implements ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent {
        /**
         * Each field holds a Provider rather than a factory, so a factory is only fetched through
         * get() when that fragment or dialog is injected.
         */
        private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

        private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

        private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

        /**
         * The module name says activity, but the factory builds a fragment subcomponent; keep both
         * names as written when renaming.
         */
        private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

        /**
         * Private, so only the enclosing component creates this subcomponent for a given activity.
         */
        private OrderCancellationActivitySubcomponentImpl(OrderCancellationActivity activity) {

            // Wiring happens in initialize, so the provider fields are not meant to be used until
            // the constructor returns.
            initialize(activity);

        }

        
    }
}

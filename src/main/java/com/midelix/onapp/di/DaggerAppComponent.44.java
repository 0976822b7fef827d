package com.midelix.onapp.di;

import com.midelix.account.fragments.ProfileFragment;
import com.midelix.account.fragments.ProfileFragment_MembersInjector;
import com.midelix.card.bottomsheets.CardCVVDialog;
import com.midelix.card.bottomsheets.UserCardsSheetDialog;
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;
import com.midelix.csautomation.fragments.HelpCategoriesFragment;
import com.midelix.csautomation.fragments.HelpCategoriesFragment_MembersInjector;
import com.midelix.dinein.OfferSoldOutDialog;
import com.midelix.lib.ViewModelFactory;
import com.midelix.lib.ui.AppRatingDialog;
import com.midelix.lib.ui.OrderCancelledDialog;
import com.midelix.onapp.dialogs.UserSuggestionDialog;
import com.midelix.onapp.dialogs.UserSuggestionDialog_MembersInjector;
import com.midelix.onapp.fragments.CompanyDetailFragment;
import com.midelix.onapp.fragments.CompanyDetailFragment_MembersInjector;
import com.midelix.onapp.fragments.HomeAddressDetailFragment;
import com.midelix.onapp.fragments.HomeAddressDetailFragment_MembersInjector;
import com.midelix.onapp.fragments.MapFragment;
import com.midelix.onapp.fragments.MapFragment_MembersInjector;
import com.midelix.onapp.fragments.SavedAddressesFragment;
import com.midelix.onapp.fragments.SelectHomeAddressFragment;
import com.midelix.onapp.fragments.SelectHomeAddressFragment_MembersInjector;
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations;
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations_MembersInjector;
import com.midelix.onapp.repo.GeocodeRepository;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. Every fragment and dialog subcomponent below reads its shared dependencies
 * from the two provider fields of this object through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by the address and map subcomponents, both directly and to build each
     * GeocodeRepository. It must hold a provider before any of those inject calls run, or the
     * get() call throws NullPointerException.
     */
    private Provider<LunchOnService> provideLunchOnServiceProvider;
    /**
     * Read by every subcomponent that injects a view model factory. It is asked again with get()
     * on each inject call, so the instance returned depends on how this provider is scoped, not on
     * the subcomponent.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    // Subcomponents for the fragments and dialogs hosted by the fragment container activity.
    private final class FragmentContainerActivitySubcomponentImpl implements ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent {

        /**
         * Subcomponent for the sold-out dialog. The dialog receives only the activity's
         * dispatching injector and no other members.
         */
        private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
            private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {
            }

            @Override
            public void inject(OfferSoldOutDialog dialog) {
                // Delegates so the member assignments live in one private method that returns the
                // same instance.
                injectOfferSoldOutDialog(dialog);
            }

            private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
                // The dialog is given the activity-level dispatching injector, so any child
                // fragment it injects resolves through the same activity map as its siblings.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class OfferSoldOutDialogSubcomponentFactory implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
            @Override
            public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog dialog) {
                // A null dialog stops here with a NullPointerException before any subcomponent is
                // built. Every factory below applies the same rule.
                Preconditions.checkNotNull(dialog);
                return new OfferSoldOutDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the help categories fragment. It injects the dispatching injector and a
         * view model factory.
         */
        private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
            private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {
            }

            @Override
            public void inject(HelpCategoriesFragment fragment) {
                injectHelpCategoriesFragment(fragment);
            }

            private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
                // The fragment variant of the injector is used here because this screen is a plain
                // fragment rather than a dialog.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // A fresh get() runs on every injection. Recreating the fragment asks the provider
                // again instead of reusing an earlier factory.
                HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class HelpCategoriesFragmentSubcomponentFactory implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HelpCategoriesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the cancelled-order dialog. It receives only the dispatching injector.
         */
        private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
            private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog dialog) {
            }

            @Override
            public void inject(OrderCancelledDialog dialog) {
                injectOrderCancelledDialog(dialog);
            }

            private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class OrderCancelledDialogSubcomponentFactory implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
            @Override
            public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new OrderCancelledDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the suggestion dialog. It injects the dispatching injector and a view
         * model factory.
         */
        private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
            private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog dialog) {
            }

            @Override
            public void inject(UserSuggestionDialog dialog) {
                injectUserSuggestionDialog(dialog);
            }

            private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // The view model factory is assigned after the injector. Both are plain field
                // assignments, so neither step reads the other's result.
                UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UserSuggestionDialogSubcomponentFactory implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
            @Override
            public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new UserSuggestionDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the profile fragment. It injects the dispatching injector and a view
         * model factory.
         */
        private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the card OTP dialog. It receives only the dispatching injector.
         */
        private final class VerifyMadaCardOTPDialogSubcomponentImpl implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
            private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog dialog) {
            }

            @Override
            public void inject(VerifyMadaCardOTPDialog dialog) {
                injectVerifyMadaCardOTPDialog(dialog);
            }

            private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class VerifyMadaCardOTPDialogSubcomponentFactory implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
            @Override
            public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerifyMadaCardOTPDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the card CVV dialog. It receives only the dispatching injector.
         */
        private final class CardCVVDialogSubcomponentImpl implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
            private CardCVVDialogSubcomponentImpl(CardCVVDialog dialog) {
            }

            @Override
            public void inject(CardCVVDialog dialog) {
                injectCardCVVDialog(dialog);
            }

            private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
            @Override
            public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new CardCVVDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the user cards sheet dialog.
         */
        private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
            private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog dialog) {
            }

            @Override
            public void inject(UserCardsSheetDialog dialog) {
            }
        }

        private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
            @Override
            public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new UserCardsSheetDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the home address detail screen. It injects the view model factory, a
         * geocode repository and the API service.
         */
        private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
            private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {
            }

            /**
             * Builds a new repository on every call, so each injected fragment holds its own
             * GeocodeRepository. Its service comes from the same app-level provider as the field
             * injected beside it.
             */
            private GeocodeRepository geocodeRepository() {
                return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
            }

            @Override
            public void inject(HomeAddressDetailFragment fragment) {
                injectHomeAddressDetailFragment(fragment);
            }

            private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                // The repository and the service on the next line each come from a separate get()
                // call. They share one service object only if the provider returns a shared
                // instance.
                HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
                return instance;
            }
        }

        private final class HomeAddressDetailFragmentSubcomponentFactory implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the company detail screen. It has the same member set and the same
         * per-injection repository rule as the home address detail subcomponent.
         */
        private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
            private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {
            }

            /**
             * Returns a new GeocodeRepository for each call. Nothing is cached between injections.
             */
            private GeocodeRepository geocodeRepository() {
                return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
            }

            @Override
            public void inject(CompanyDetailFragment fragment) {
                injectCompanyDetailFragment(fragment);
            }

            private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
                return instance;
            }
        }

        private final class CompanyDetailFragmentSubcomponentFactory implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CompanyDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the home address picker. It takes its repository from the outer
         * component rather than building one locally.
         */
        private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
            private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {
            }

            @Override
            public void inject(SelectHomeAddressFragment fragment) {
                injectSelectHomeAddressFragment(fragment);
            }

            private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // homeRepository() belongs to the outer component, so whatever instance rule it
                // follows is shared by every fragment that calls it.
                SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
                SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the map fragment. It injects the view model factory and a new geocode
         * repository, but no API service field.
         */
        private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
            private MapFragmentSubcomponentImpl(MapFragment fragment) {
            }

            /**
             * Builds one GeocodeRepository per injection, backed by the app-level service
             * provider.
             */
            private GeocodeRepository geocodeRepository() {
                return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
            }

            @Override
            public void inject(MapFragment fragment) {
                injectMapFragment(fragment);
            }

            private MapFragment injectMapFragment(MapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                return instance;
            }
        }

        private final class MapFragmentSubcomponentFactory implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent for the app rating dialog. It receives only the dispatching injector.
         */
        private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
            private AppRatingDialogSubcomponentImpl(AppRatingDialog dialog) {
            }

            @Override
            public void inject(AppRatingDialog dialog) {
                injectAppRatingDialog(dialog);
            }

            private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
            @Override
            public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new AppRatingDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Subcomponent for the order confirmation screen. Its members go through the
         * dialog-fragment injector, so the type has to stay a DaggerDialogFragment subtype.
         */
        private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
            private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations recommendations) {
            }

            @Override
            public void inject(OrderConfirmationWithRecommendations recommendations) {
                injectOrderConfirmationWithRecommendations(recommendations);
            }

            private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(OrderConfirmationWithRecommendations instance) {
                // The dialog variant is used even though the class lives with the menu fragments.
                // The injector's parameter type fixes which base class this screen must extend.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
            @Override
            public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(OrderConfirmationWithRecommendations recommendations) {
                Preconditions.checkNotNull(recommendations);
                return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
            }
        }

        /**
         * Subcomponent for the saved addresses list. It receives only the dispatching injector.
         */
        private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
            private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {
            }

            @Override
            public void inject(SavedAddressesFragment fragment) {
                injectSavedAddressesFragment(fragment);
            }

            private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SavedAddressesFragmentSubcomponentImpl(fragment);
            }
        }
    }
}

package com.midelix.onapp.di;

import com.midelix.account.fragments.ProfileFragment;
import com.midelix.account.fragments.ProfileFragment_MembersInjector;
import com.midelix.card.bottomsheets.CardCVVDialog;
import com.midelix.card.bottomsheets.UserCardsSheetDialog;
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;
import com.midelix.csautomation.fragments.HelpCategoriesFragment;
import com.midelix.csautomation.fragments.HelpCategoriesFragment_MembersInjector;
import com.midelix.dinein.OfferSoldOutDialog;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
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
 * Implements AppComponent and holds the app-wide providers. Every nested subcomponent reads these
 * providers through DaggerAppComponent.this, so they have one owner for the whole component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each injection calls get() on this provider at that moment. Whether two calls give the same
     * service object depends on how the provider is scoped, not on this class.
     */
    private Provider<LunchOnService> provideLunchOnServiceProvider;
    /**
     * Every injected view model factory below comes from this one provider, fetched fresh at each
     * inject call.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds the fragment and dialog subcomponents shown while AddCardActivity is active. Each
     * child uses this class's dispatchingAndroidInjectorOfObject(), so fragments nested inside
     * them are resolved through the same activity-level map.
     */
    private final class AddCardActivitySubcomponentImpl
            implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {

        /**
         * Injects RedeemedOfferFragment with the activity's AndroidInjector and the app's view
         * model factory.
         */
        private final class RedeemedOfferFragmentSubcomponentImpl
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
            /**
             * The fragment is only a seed instance and is not stored. inject() receives it again
             * and does all the work.
             */
            private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {
            }

            @Override
            public void inject(RedeemedOfferFragment fragment) {
                injectRedeemedOfferFragment(fragment);
            }

            /**
             * The AndroidInjector is set first, then the view model factory. The members injectors
             * set separate fields, so neither value depends on the other.
             */
            private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
                // Takes the injector from the enclosing activity subcomponent, not the app. A
                // child fragment of this one is then looked up in the same map as its parent.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builds one subcomponent per fragment instance. A null fragment fails in create() before
         * any subcomponent exists.
         */
        private final class RedeemedOfferFragmentSubcomponentFactory
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(RedeemedOfferFragment fragment) {
                // Throws NullPointerException on null. Without this check, a null would reach
                // inject() and fail later, inside the members injector.
                Preconditions.checkNotNull(fragment);
                return new RedeemedOfferFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * OfferSoldOutDialog gets only its AndroidInjector. There is no view model factory here,
         * unlike UserSuggestionDialog.
         */
        private final class OfferSoldOutDialogSubcomponentImpl
                implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {

            private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {
            }

            @Override
            public void inject(OfferSoldOutDialog dialog) {
                injectOfferSoldOutDialog(dialog);
            }

            private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
                // Dialogs use the DaggerDialogFragment members injector, and fragments use the
                // DaggerFragment one. This choice must match the class each one extends.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Same null rule as the other factories: create() rejects a null dialog.
         */
        private final class OfferSoldOutDialogSubcomponentFactory
                implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
            @Override
            public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new OfferSoldOutDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Same two-member shape as RedeemedOfferFragment: AndroidInjector first, then the view
         * model factory.
         */
        private final class HelpCategoriesFragmentSubcomponentImpl
                implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
            private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {
            }

            @Override
            public void inject(HelpCategoriesFragment fragment) {
                injectHelpCategoriesFragment(fragment);
            }

            private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class HelpCategoriesFragmentSubcomponentFactory
                implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HelpCategoriesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Gets only the AndroidInjector. The dialog has no further fields to fill here.
         */
        private final class OrderCancelledDialogSubcomponentImpl
                implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {

            private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog dialog) {
            }

            @Override
            public void inject(OrderCancelledDialog dialog) {
                injectOrderCancelledDialog(dialog);
            }

            private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class OrderCancelledDialogSubcomponentFactory
                implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
            @Override
            public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new OrderCancelledDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * A dialog that also takes a view model factory. Its injector is still the
         * DaggerDialogFragment one.
         */
        private final class UserSuggestionDialogSubcomponentImpl
                implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
            private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog fragment) {
            }

            @Override
            public void inject(UserSuggestionDialog fragment) {
                injectUserSuggestionDialog(fragment);
            }

            private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UserSuggestionDialogSubcomponentFactory
                implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
            @Override
            public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog fragment) {
                Preconditions.checkNotNull(fragment);
                return new UserSuggestionDialogSubcomponentImpl(fragment);
            }
        }

        /**
         * ProfileFragment follows the fragment pattern: AndroidInjector from the activity
         * subcomponent, view model factory from the app.
         */
        private final class ProfileFragmentSubcomponentImpl
                implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ProfileFragmentSubcomponentFactory
                implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Only the AndroidInjector is set. Nothing else is injected into this dialog.
         */
        private final class VerifyMadaCardOTPDialogSubcomponentImpl
                implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {

            private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog dialog) {
            }

            @Override
            public void inject(VerifyMadaCardOTPDialog dialog) {
                injectVerifyMadaCardOTPDialog(dialog);
            }

            private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class VerifyMadaCardOTPDialogSubcomponentFactory
                implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
            @Override
            public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerifyMadaCardOTPDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Only the AndroidInjector is set, the same as for VerifyMadaCardOTPDialog.
         */
        private final class CardCVVDialogSubcomponentImpl
                implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
            private CardCVVDialogSubcomponentImpl(CardCVVDialog dialog) {
            }

            @Override
            public void inject(CardCVVDialog dialog) {
                injectCardCVVDialog(dialog);
            }

            private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class CardCVVDialogSubcomponentFactory
                implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
            @Override
            public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new CardCVVDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The subcomponent exists so the factory can be bound. Its inject() sets nothing on the
         * dialog.
         */
        private final class UserCardsSheetDialogSubcomponentImpl
                implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
            private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog dialog) {
            }

            /**
             * Leaves every field of the dialog untouched, including the AndroidInjector. Code in
             * this dialog cannot count on members being set by this call.
             */
            @Override
            public void inject(UserCardsSheetDialog dialog) {
            }
        }

        private final class UserCardsSheetDialogSubcomponentFactory
                implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
            @Override
            public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new UserCardsSheetDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * The only fragments here that get a GeocodeRepository are this one, CompanyDetailFragment
         * and MapFragment. Each builds its own repository.
         */
        private final class HomeAddressDetailFragmentSubcomponentImpl
                implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
            private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {
            }

            /**
             * Builds a new GeocodeRepository on every call, so two injections never share one.
             * Each wraps the service object the app provider returns at that moment.
             */
            private GeocodeRepository geocodeRepository() {
                return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
            }

            @Override
            public void inject(HomeAddressDetailFragment fragment) {
                injectHomeAddressDetailFragment(fragment);
            }

            /**
             * The order is AndroidInjector, view model factory, geocode repository, then service.
             * The repository and the direct service field each call
             * provideLunchOnServiceProvider.get() separately.
             */
            private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                // This is a second get() on the service provider. It matches the repository's
                // service only if that provider is scoped.
                HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
                return instance;
            }
        }

        private final class HomeAddressDetailFragmentSubcomponentFactory
                implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same wiring as HomeAddressDetailFragment, with its own copy of geocodeRepository(). A
         * change to how one builds the repository does not reach the other.
         */
        private final class CompanyDetailFragmentSubcomponentImpl
                implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
            private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {
            }

            /**
             * A new repository per call, with the same rule as in
             * HomeAddressDetailFragmentSubcomponentImpl.
             */
            private GeocodeRepository geocodeRepository() {
                return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
            }

            @Override
            public void inject(CompanyDetailFragment fragment) {
                injectCompanyDetailFragment(fragment);
            }

            /**
             * Sets four members. The service is fetched twice, once inside the repository and once
             * for the direct field.
             */
            private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
                return instance;
            }
        }

        private final class CompanyDetailFragmentSubcomponentFactory
                implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CompanyDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Takes its repository from the outer component instead of building one locally, unlike
         * the geocode fragments.
         */
        private final class SelectHomeAddressFragmentSubcomponentImpl
                implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
            private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {
            }

            @Override
            public void inject(SelectHomeAddressFragment fragment) {
                injectSelectHomeAddressFragment(fragment);
            }

            private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // homeRepository() belongs to DaggerAppComponent, so how long that repository
                // lives is decided there, not per fragment.
                SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
                SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class SelectHomeAddressFragmentSubcomponentFactory
                implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * MapFragment gets a geocode repository but no direct service field, unlike the two detail
         * fragments.
         */
        private final class MapFragmentSubcomponentImpl
                implements FragmentModule_MapFragment.MapFragmentSubcomponent {
            private MapFragmentSubcomponentImpl(MapFragment fragment) {
            }

            /**
             * A new GeocodeRepository per call, wrapping the current service from the app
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
                return instance;
            }
        }

        private final class MapFragmentSubcomponentFactory
                implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Only the AndroidInjector is set, through the dialog members injector.
         */
        private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
            private AppRatingDialogSubcomponentImpl(AppRatingDialog dialog) {
            }

            @Override
            public void inject(AppRatingDialog dialog) {
                injectAppRatingDialog(dialog);
            }

            private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class AppRatingDialogSubcomponentFactory
                implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
            @Override
            public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new AppRatingDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * This lives in the menu fragments package but is injected as a dialog.
         */
        private final class OrderConfirmationWithRecommendationsSubcomponentImpl
                implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
            private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations recommendations) {
            }

            @Override
            public void inject(OrderConfirmationWithRecommendations recommendations) {
                injectOrderConfirmationWithRecommendations(recommendations);
            }

            private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
                    OrderConfirmationWithRecommendations instance) {
                // Uses the DaggerDialogFragment members injector. The class is handled here as a
                // DaggerDialogFragment, and changing its base class would change which injector
                // this line needs.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The same null check as every other factory runs before the subcomponent is built.
         */
        private final class OrderConfirmationWithRecommendationsSubcomponentFactory
                implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
            @Override
            public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(OrderConfirmationWithRecommendations recommendations) {
                Preconditions.checkNotNull(recommendations);
                return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
            }
        }
    }
}

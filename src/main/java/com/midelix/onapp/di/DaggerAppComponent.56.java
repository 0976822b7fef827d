package com.midelix.onapp.di;

import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.CheckoutActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents reach its viewModelFactoryProvider through
 * DaggerAppComponent.this, so one provider instance serves the activity and every fragment
 * injected under it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by both the activity injection and each fragment injection below. Any of those calls
     * fails with NullPointerException if this field is still null.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent created for one CheckoutActivity. It is a non-static inner class, so it holds a
     * reference to the enclosing DaggerAppComponent and can read that component's providers.
     */
    private final class CheckoutActivitySubcomponentImpl
            implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {
        /**
         * Each of these fields holds a Provider of a per-fragment subcomponent factory. They are
         * non-final and are assigned only in initialize, so they stay null until initialize has
         * run.
         */
        private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>
                accountFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>
                appRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>
                cardCVVDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>
                commonCompanyHeaderFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>
                companyDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
                connectHRFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>
                dineInOffersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>
                favoriteRestaurantFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>
                favouriteMessageDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>
                fragmentCompanySelectSubcomponentFactoryProvider;

        private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>
                helpCategoriesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>
                homeAddressDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>
                inActiveAddressBaseFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>
                inactiveCompanyFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>
                inactiveHomeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>
                landingPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>
                mapFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
                mealRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>
                menuFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
                noInternetFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
                offerSoldOutDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
                onBoardingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>
                orderCancelledDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>
                orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>
                ordersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
                profileFragmentSubcomponentFactoryProvider;

        /**
         * The module is named with RedeemedOfferActivity, but the subcomponent it supplies injects
         * RedeemedOfferFragment. The factory and the implementation below use the same pairing.
         */
        private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
                redeemedOfferFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>
                regionAndLanguageFragmentSubcomponentFactoryProvider;

        /**
         * Assigns every factory provider. None of the assignments reads another field, so their
         * order does not matter. Adding or removing an entry here has to match a field
         * declaration, or this will not compile. The activity parameter is not used in this body.
         */
        private void initialize(final CheckoutActivity activity) {
            // Each Provider builds a new factory object on every get() and caches nothing. The
            // factories are inner classes with no fields of their own, so creating them is cheap.
            // Each one is still bound to this subcomponent instance.
            this.landingPageFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory
                                get() {
                            return new LandingPageFragmentSubcomponentFactory();
                        }
                    };

            this.regionSelectionFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory
                                get() {
                            return new RegionSelectionFragmentSubcomponentFactory();
                        }
                    };

            this.onBoardingFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory
                                get() {
                            return new OnBoardingFragmentSubcomponentFactory();
                        }
                    };

            this.fragmentCompanySelectSubcomponentFactoryProvider =
                    new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_FragmentCompanySelect
                                        .FragmentCompanySelectSubcomponent.Factory
                                get() {
                            return new FragmentCompanySelectSubcomponentFactory();
                        }
                    };

            this.userDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_UserDetailsFragment
                                        .UserDetailsFragmentSubcomponent.Factory
                                get() {
                            return new UserDetailsFragmentSubcomponentFactory();
                        }
                    };

            this.accountFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory
                                get() {
                            return new AccountFragmentSubcomponentFactory();
                        }
                    };

            this.mealRatingDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory
                                get() {
                            return new MealRatingDialogSubcomponentFactory();
                        }
                    };

            this.favouriteMessageDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_FavouriteMessageDialog
                                    .FavouriteMessageDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_FavouriteMessageDialog
                                        .FavouriteMessageDialogSubcomponent.Factory
                                get() {
                            return new FavouriteMessageDialogSubcomponentFactory();
                        }
                    };

            this.commonCompanyHeaderFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_CommonCompanyHeaderFragment
                                    .CommonCompanyHeaderFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_CommonCompanyHeaderFragment
                                        .CommonCompanyHeaderFragmentSubcomponent.Factory
                                get() {
                            return new CommonCompanyHeaderFragmentSubcomponentFactory();
                        }
                    };

            this.menuFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
                            return new MenuFragmentSubcomponentFactory();
                        }
                    };

            this.regionAndLanguageFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_RegionAndLanguageFragment
                                    .RegionAndLanguageFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_RegionAndLanguageFragment
                                        .RegionAndLanguageFragmentSubcomponent.Factory
                                get() {
                            return new RegionAndLanguageFragmentSubcomponentFactory();
                        }
                    };

            this.connectHRFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent
                                        .Factory
                                get() {
                            return new ConnectHRFragmentSubcomponentFactory();
                        }
                    };

            this.favoriteRestaurantFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_FavoriteRestaurantFragment
                                    .FavoriteRestaurantFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_FavoriteRestaurantFragment
                                        .FavoriteRestaurantFragmentSubcomponent.Factory
                                get() {
                            return new FavoriteRestaurantFragmentSubcomponentFactory();
                        }
                    };

            this.inActiveAddressBaseFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_InActiveAddressBaseFragment
                                    .InActiveAddressBaseFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_InActiveAddressBaseFragment
                                        .InActiveAddressBaseFragmentSubcomponent.Factory
                                get() {
                            return new InActiveAddressBaseFragmentSubcomponentFactory();
                        }
                    };

            this.inactiveCompanyFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
                                        .Factory
                                get() {
                            return new InactiveCompanyFragmentSubcomponentFactory();
                        }
                    };

            this.inactiveHomeFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent
                                        .Factory
                                get() {
                            return new InactiveHomeFragmentSubcomponentFactory();
                        }
                    };

            this.noInternetFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent
                                        .Factory
                                get() {
                            return new NoInternetFragmentSubcomponentFactory();
                        }
                    };

            this.ordersFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory
                                get() {
                            return new OrdersFragmentSubcomponentFactory();
                        }
                    };

            this.sampleMenuFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent
                                        .Factory
                                get() {
                            return new SampleMenuFragmentSubcomponentFactory();
                        }
                    };

            this.savedAddressesFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent
                                        .Factory
                                get() {
                            return new SavedAddressesFragmentSubcomponentFactory();
                        }
                    };

            this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_OrderConfirmationWithRecommendations
                                    .OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OrderConfirmationWithRecommendations
                                        .OrderConfirmationWithRecommendationsSubcomponent.Factory
                                get() {
                            return new OrderConfirmationWithRecommendationsSubcomponentFactory();
                        }
                    };

            this.appRatingDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory
                                get() {
                            return new AppRatingDialogSubcomponentFactory();
                        }
                    };

            this.mapFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_MapFragment.MapFragmentSubcomponent.Factory get() {
                            return new MapFragmentSubcomponentFactory();
                        }
                    };

            this.selectHomeAddressFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent
                                        .Factory
                                get() {
                            return new SelectHomeAddressFragmentSubcomponentFactory();
                        }
                    };

            this.companyDetailFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent
                                        .Factory
                                get() {
                            return new CompanyDetailFragmentSubcomponentFactory();
                        }
                    };

            this.homeAddressDetailFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent
                                        .Factory
                                get() {
                            return new HomeAddressDetailFragmentSubcomponentFactory();
                        }
                    };

            this.userCardsSheetDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent
                                        .Factory
                                get() {
                            return new UserCardsSheetDialogSubcomponentFactory();
                        }
                    };

            this.cardCVVDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory
                                get() {
                            return new CardCVVDialogSubcomponentFactory();
                        }
                    };

            this.verifyMadaCardOTPDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent
                                        .Factory
                                get() {
                            return new VerifyMadaCardOTPDialogSubcomponentFactory();
                        }
                    };

            this.profileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory
                                get() {
                            return new ProfileFragmentSubcomponentFactory();
                        }
                    };

            this.userSuggestionDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent
                                        .Factory
                                get() {
                            return new UserSuggestionDialogSubcomponentFactory();
                        }
                    };

            this.orderCancelledDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent
                                        .Factory
                                get() {
                            return new OrderCancelledDialogSubcomponentFactory();
                        }
                    };

            this.helpCategoriesFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_HelpCategoriesFragment
                                        .HelpCategoriesFragmentSubcomponent.Factory
                                get() {
                            return new HelpCategoriesFragmentSubcomponentFactory();
                        }
                    };

            this.offerSoldOutDialogSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent
                                        .Factory
                                get() {
                            return new OfferSoldOutDialogSubcomponentFactory();
                        }
                    };

            this.redeemedOfferFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_RedeemedOfferActivity
                                        .RedeemedOfferFragmentSubcomponent.Factory
                                get() {
                            return new RedeemedOfferFragmentSubcomponentFactory();
                        }
                    };

            this.dineInOffersFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent
                                    .Factory>() {
                        @Override
                        public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent
                                        .Factory
                                get() {
                            return new DineInOffersFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * Entry point for the activity. It only delegates, so the injection steps live in one
         * place.
         */
        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        /**
         * Writes the activity's injectable fields and returns the same instance. It creates no new
         * object.
         */
        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            // Installs this subcomponent's dispatching injector on the activity. Fragments that
            // later ask the activity for an injector are resolved by this subcomponent, which is
            // how the fragment factories above get used.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // The view model factory is set through the MunchOnActivity injector, not one named
            // for CheckoutActivity. The field therefore belongs to the MunchOnActivity type that
            // CheckoutActivity is passed as. get() is called once per injection. Whether repeated
            // injections share one ViewModelFactory depends on that provider's binding, not on
            // this code.
            MunchOnActivity_MembersInjector.injectViewModelFactory(
                    instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builds the fragment subcomponent for one RedeemedOfferFragment.
         */
        private final class RedeemedOfferFragmentSubcomponentFactory
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
                    RedeemedOfferFragment fragment) {
                // Rejects a null fragment with NullPointerException before any subcomponent is
                // built.
                Preconditions.checkNotNull(fragment);
                return new RedeemedOfferFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This subcomponent has no fields. All of its state is reached through the enclosing
         * activity subcomponent and the root component.
         */
        private final class RedeemedOfferFragmentSubcomponentImpl
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
            /**
             * The fragment is accepted only to match the factory contract and is not stored.
             * inject receives the instance again.
             */
            private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {}

            /**
             * Entry point called for the fragment. It delegates like the activity's inject method.
             */
            @Override
            public void inject(RedeemedOfferFragment fragment) {
                injectRedeemedOfferFragment(fragment);
            }

            /**
             * Sets the fragment's injector and view model factory on the given instance and
             * returns that same instance.
             */
            private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
                // The fragment gets the activity subcomponent's dispatching injector, not a
                // fragment-level one. Anything it injects beneath itself is resolved from the same
                // set of factory providers as the activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Uses the same root-level provider as the activity. Fragment and activity
                // therefore take their ViewModelFactory from one binding.
                RedeemedOfferFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builds the fragment subcomponent for one DineInOffersFragment. It follows the same
         * pattern as the RedeemedOfferFragment factory above.
         */
        private final class DineInOffersFragmentSubcomponentFactory
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
                    DineInOffersFragment fragment) {
                // A null fragment throws NullPointerException here, so a null fragment never
                // reaches a subcomponent.
                Preconditions.checkNotNull(fragment);
                return new DineInOffersFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless like the RedeemedOfferFragment subcomponent. The constructor argument is
         * discarded.
         */
        private final class DineInOffersFragmentSubcomponentImpl
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
            private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {}

            @Override
            public void inject(DineInOffersFragment fragment) {
                injectDineInOffersFragment(fragment);
            }

            /**
             * Does the same two steps as the RedeemedOfferFragment injection: dispatching injector
             * from the activity subcomponent, then the shared view model factory.
             */
            private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                DineInOffersFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}

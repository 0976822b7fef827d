package com.midelix.onapp.di;

import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.pro.SubscriptionDetailsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component. Its view-model factory provider is read by the activity injector and both
 * fragment injectors nested below, so they all draw from this one field.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This must be assigned before any inject call, or every member injector below fails with a
     * NullPointerException when it calls get(). Each injection calls get() again, so whether
     * injected objects share one factory depends on the provider's own binding.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /*
     * Wires the subscription details activity and its dine-in offer and redeemed offer
     * fragments, creating their factory providers and injecting their members.
     */
    private final class SubscriptionDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent {
        /**
         * One factory provider per fragment or dialog subcomponent. Each stays null until
         * initialize runs, so initialize must complete before any of them is read.
         */
        private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>
                landingPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
                onBoardingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>
                companyDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>
                cardCVVDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>
                commonCompanyHeaderFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>
                appRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>
                ordersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>
                menuFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>
                fragmentCompanySelectSubcomponentFactoryProvider;

        private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
                redeemedOfferFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>
                dineInOffersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>
                regionAndLanguageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>
                helpCategoriesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>
                mapFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
                connectHRFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>
                inActiveAddressBaseFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>
                inactiveCompanyFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
                profileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>
                inactiveHomeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
                noInternetFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>
                orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

        private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>
                accountFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>
                orderCancelledDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
                mealRatingDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>
                favouriteMessageDialogSubcomponentFactoryProvider;

        private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>
                favoriteRestaurantFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>
                homeAddressDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
                offerSoldOutDialogSubcomponentFactoryProvider;

        /**
         * Fills every factory provider field. The instance argument is not read here; it only
         * matches the activity the subcomponent serves. The order of assignments does not matter,
         * because each provider only builds an object when get() is called.
         */
        private void initialize(final SubscriptionDetailsActivity instance) {
            // Each anonymous provider is an inner class, so it holds a reference to this
            // subcomponent. That reference is what lets the factory it returns build inner
            // subcomponent classes.
            this.landingPageFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
                            // get() builds a new factory on every call and caches nothing, so two
                            // calls never return the same object. The same holds for every
                            // provider in this method.
                            return new LandingPageFragmentSubcomponentFactory();
                        }
                    };

            this.regionSelectionFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory get() {
                            return new RegionSelectionFragmentSubcomponentFactory();
                        }
                    };

            this.onBoardingFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory get() {
                            return new OnBoardingFragmentSubcomponentFactory();
                        }
                    };

            this.fragmentCompanySelectSubcomponentFactoryProvider =
                    new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory get() {
                            return new FragmentCompanySelectSubcomponentFactory();
                        }
                    };

            this.userDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory get() {
                            return new UserDetailsFragmentSubcomponentFactory();
                        }
                    };

            this.accountFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
                            return new AccountFragmentSubcomponentFactory();
                        }
                    };

            this.mealRatingDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory get() {
                            return new MealRatingDialogSubcomponentFactory();
                        }
                    };

            this.favouriteMessageDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory get() {
                            return new FavouriteMessageDialogSubcomponentFactory();
                        }
                    };

            this.commonCompanyHeaderFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory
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
                    new Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public
                        FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory get() {
                            return new RegionAndLanguageFragmentSubcomponentFactory();
                        }
                    };

            this.connectHRFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory get() {
                            return new ConnectHRFragmentSubcomponentFactory();
                        }
                    };

            this.favoriteRestaurantFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public
                        FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory
                        get() {
                            return new FavoriteRestaurantFragmentSubcomponentFactory();
                        }
                    };

            this.inActiveAddressBaseFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public
                        FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory
                        get() {
                            return new InActiveAddressBaseFragmentSubcomponentFactory();
                        }
                    };

            this.inactiveCompanyFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>
                            () {
                        @Override
                        public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory
                        get() {
                            return new InactiveCompanyFragmentSubcomponentFactory();
                        }
                    };

            this.inactiveHomeFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory get() {
                            return new InactiveHomeFragmentSubcomponentFactory();
                        }
                    };

            this.noInternetFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory get() {
                            return new NoInternetFragmentSubcomponentFactory();
                        }
                    };

            this.ordersFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory get() {
                            return new OrdersFragmentSubcomponentFactory();
                        }
                    };

            this.sampleMenuFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory get() {
                            return new SampleMenuFragmentSubcomponentFactory();
                        }
                    };

            this.savedAddressesFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory get() {
                            return new SavedAddressesFragmentSubcomponentFactory();
                        }
                    };

            this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent
                                .Factory
                        get() {
                            return new OrderConfirmationWithRecommendationsSubcomponentFactory();
                        }
                    };

            this.appRatingDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory get() {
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
                    new Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public
                        FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory
                        get() {
                            return new SelectHomeAddressFragmentSubcomponentFactory();
                        }
                    };

            this.companyDetailFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory get() {
                            return new CompanyDetailFragmentSubcomponentFactory();
                        }
                    };

            this.homeAddressDetailFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public
                        FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory
                        get() {
                            return new HomeAddressDetailFragmentSubcomponentFactory();
                        }
                    };

            this.userCardsSheetDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory get() {
                            return new UserCardsSheetDialogSubcomponentFactory();
                        }
                    };

            this.cardCVVDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory get() {
                            return new CardCVVDialogSubcomponentFactory();
                        }
                    };

            this.verifyMadaCardOTPDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory get() {
                            return new VerifyMadaCardOTPDialogSubcomponentFactory();
                        }
                    };

            this.profileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                            return new ProfileFragmentSubcomponentFactory();
                        }
                    };

            this.userSuggestionDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory get() {
                            return new UserSuggestionDialogSubcomponentFactory();
                        }
                    };

            this.orderCancelledDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
                        @Override
                        public
                        FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory get() {
                            return new OrderCancelledDialogSubcomponentFactory();
                        }
                    };

            this.helpCategoriesFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>
                            () {
                        @Override
                        public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory
                        get() {
                            return new HelpCategoriesFragmentSubcomponentFactory();
                        }
                    };

            this.offerSoldOutDialogSubcomponentFactoryProvider =
                    new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory get() {
                            return new OfferSoldOutDialogSubcomponentFactory();
                        }
                    };

            // Only the redeemed offer and dine-in offer factories are defined in this class. Their
            // subcomponents are the only ones here that inject fields.
            this.redeemedOfferFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get() {
                            return new RedeemedOfferFragmentSubcomponentFactory();
                        }
                    };

            this.dineInOffersFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get() {
                            return new DineInOffersFragmentSubcomponentFactory();
                        }
                    };

        }

        /**
         * The interface entry point. The injected instance returned by the helper is discarded,
         * because callers already hold the activity.
         */
        @Override
        public void inject(SubscriptionDetailsActivity activity) {
            injectSubscriptionDetailsActivity(activity);
        }

        /**
         * Members are injected into the given activity in place, and the same reference is
         * returned for convenience.
         */
        private SubscriptionDetailsActivity injectSubscriptionDetailsActivity(SubscriptionDetailsActivity instance) {
            // The Android injector is set first, through the superclass's members injector. The
            // activity then has it before its own fields are filled.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            // The view-model factory comes from the outer component's provider, which must already
            // be assigned. A null provider throws here, after the Android injector has already
            // been set.
            MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }


        /**
         * Creates a dine-in offers subcomponent per fragment. It is non-static so that the
         * subcomponent it builds can reach this activity subcomponent.
         */
        private final class DineInOffersFragmentSubcomponentFactory
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(DineInOffersFragment
                                                                                                       fragment) {
                // A null fragment throws a NullPointerException here, before any subcomponent is
                // built. Only non-null fragments ever reach the constructor.
                Preconditions.checkNotNull(fragment);
                // A new subcomponent is built on every call, so no state is shared between two
                // fragments created through this factory.
                return new DineInOffersFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Creates a redeemed offer subcomponent per fragment. Its module name says activity, but
         * the type it creates and injects is RedeemedOfferFragment.
         */
        private final class RedeemedOfferFragmentSubcomponentFactory
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(RedeemedOfferFragment
                                                                                                         fragment) {
                // A null fragment throws a NullPointerException here, before any subcomponent is
                // built.
                Preconditions.checkNotNull(fragment);
                return new RedeemedOfferFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent. It keeps no fields and reads all of its dependencies from the
         * enclosing activity subcomponent and the outer component.
         */
        private final class RedeemedOfferFragmentSubcomponentImpl
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
            /**
             * The fragment passed in is checked for null by the factory and then dropped.
             * Injection acts only on the fragment handed to inject, which can be a different
             * object.
             */
            private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment instance) {
            }

            @Override
            public void inject(RedeemedOfferFragment fragment) {
                // The returned reference is ignored, because injection mutates the fragment in
                // place.
                injectRedeemedOfferFragment(fragment);
            }

            /**
             * The Android injector is set before the view-model factory, the same order the
             * activity injector uses.
             */
            private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
                // The qualified this takes the activity subcomponent's injector, so a fragment
                // injects its own children through the same dispatcher as its host activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Reads the outer component's provider, which resolves through the enclosing
                // activity subcomponent to the application component. A null provider throws here,
                // after the Android injector is already set.
                RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Per-fragment subcomponent for dine-in offers. Like the redeemed offer subcomponent, it
         * holds no state and depends on its enclosing instances.
         */
        private final class DineInOffersFragmentSubcomponentImpl
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
            /**
             * The constructor argument is unused. Only the fragment later given to inject is
             * modified.
             */
            private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment instance) {
            }

            @Override
            public void inject(DineInOffersFragment fragment) {
                // The injected fragment returned by the helper is discarded.
                injectDineInOffersFragment(fragment);
            }

            /**
             * Fills the fragment's Android injector and then its view-model factory, and returns
             * the same instance.
             */
            private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
                // The qualified this takes the injector of the enclosing activity subcomponent,
                // not one belonging to this fragment subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // The factory is taken from the outer provider on each injection. Two dine-in
                // fragments get one shared instance only if that provider returns one.
                DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}

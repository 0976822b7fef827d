package com.midelix.onapp.di;

import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.order.activities.OrderDetailsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The activity and fragment subcomponents below all read
 * viewModelFactoryProvider from this outer instance, so they must stay inner (non-static) classes.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each injection calls get() on this provider, so the activity and its fragments get one
     * shared ViewModelFactory only if the binding behind it is scoped.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for one OrderDetailsActivity. It is an inner class so its members can reach
     * DaggerAppComponent.this, and nested fragment subcomponents can in turn reach
     * OrderDetailsActivitySubcomponentImpl.this.
     */
    private final class OrderDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent {
        /**
         * One Provider of a subcomponent factory per fragment or dialog type this activity can
         * host. The dispatching injector uses these to look up a factory by fragment class.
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

        private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
                redeemedOfferFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>
                regionAndLanguageFragmentSubcomponentFactoryProvider;

        /**
         * Assigns every fragment factory provider. None of these assignments reads another field,
         * so their order does not matter. They must all be set before the dispatching injector is
         * asked for a fragment, or the lookup finds a null provider.
         */
        private void initialize(final OrderDetailsActivity orderDetailsActivity) {
            // Providers are anonymous and lazy: a factory object is built only when a fragment of
            // that type is actually injected, not when the activity is.
            this.landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory
                        get() {
                    // A new factory is returned on every get(). Nothing is cached, so two
                    // fragments of the same type each get their own factory and subcomponent.
                    return new LandingPageFragmentSubcomponentFactory();
                }
            };
            this.regionSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent
                                .Factory
                        get() {
                    return new RegionSelectionFragmentSubcomponentFactory();
                }
            };
            this.onBoardingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory
                        get() {
                    return new OnBoardingFragmentSubcomponentFactory();
                }
            };
            this.fragmentCompanySelectSubcomponentFactoryProvider = new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
                @Override
                public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent
                                .Factory
                        get() {
                    return new FragmentCompanySelectSubcomponentFactory();
                }
            };
            this.userDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory
                        get() {
                    return new UserDetailsFragmentSubcomponentFactory();
                }
            };
            this.accountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
                    return new AccountFragmentSubcomponentFactory();
                }
            };
            this.mealRatingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory get() {
                    return new MealRatingDialogSubcomponentFactory();
                }
            };
            this.favouriteMessageDialogSubcomponentFactoryProvider = new Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
                                .Factory
                        get() {
                    return new FavouriteMessageDialogSubcomponentFactory();
                }
            };
            this.commonCompanyHeaderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent
                                .Factory
                        get() {
                    return new CommonCompanyHeaderFragmentSubcomponentFactory();
                }
            };
            this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
                    return new MenuFragmentSubcomponentFactory();
                }
            };
            this.regionAndLanguageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent
                                .Factory
                        get() {
                    return new RegionAndLanguageFragmentSubcomponentFactory();
                }
            };
            this.connectHRFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory get() {
                    return new ConnectHRFragmentSubcomponentFactory();
                }
            };
            this.favoriteRestaurantFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent
                                .Factory
                        get() {
                    return new FavoriteRestaurantFragmentSubcomponentFactory();
                }
            };
            this.inActiveAddressBaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent
                                .Factory
                        get() {
                    return new InActiveAddressBaseFragmentSubcomponentFactory();
                }
            };
            this.inactiveCompanyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
                                .Factory
                        get() {
                    return new InactiveCompanyFragmentSubcomponentFactory();
                }
            };
            this.inactiveHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory
                        get() {
                    return new InactiveHomeFragmentSubcomponentFactory();
                }
            };
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory
                        get() {
                    return new NoInternetFragmentSubcomponentFactory();
                }
            };
            this.ordersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory get() {
                    return new OrdersFragmentSubcomponentFactory();
                }
            };
            this.sampleMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory
                        get() {
                    return new SampleMenuFragmentSubcomponentFactory();
                }
            };
            this.savedAddressesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent
                                .Factory
                        get() {
                    return new SavedAddressesFragmentSubcomponentFactory();
                }
            };
            this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider = new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
                @Override
                public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent
                                .Factory
                        get() {
                    return new OrderConfirmationWithRecommendationsSubcomponentFactory();
                }
            };
            this.appRatingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory get() {
                    return new AppRatingDialogSubcomponentFactory();
                }
            };
            this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_MapFragment.MapFragmentSubcomponent.Factory get() {
                    return new MapFragmentSubcomponentFactory();
                }
            };
            this.selectHomeAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent
                                .Factory
                        get() {
                    return new SelectHomeAddressFragmentSubcomponentFactory();
                }
            };
            this.companyDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent
                                .Factory
                        get() {
                    return new CompanyDetailFragmentSubcomponentFactory();
                }
            };
            this.homeAddressDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent
                                .Factory
                        get() {
                    return new HomeAddressDetailFragmentSubcomponentFactory();
                }
            };
            this.userCardsSheetDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory
                        get() {
                    return new UserCardsSheetDialogSubcomponentFactory();
                }
            };
            this.cardCVVDialogSubcomponentFactoryProvider = new Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory get() {
                    return new CardCVVDialogSubcomponentFactory();
                }
            };
            this.verifyMadaCardOTPDialogSubcomponentFactoryProvider = new Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent
                                .Factory
                        get() {
                    return new VerifyMadaCardOTPDialogSubcomponentFactory();
                }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory();
                }
            };
            this.userSuggestionDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory
                        get() {
                    return new UserSuggestionDialogSubcomponentFactory();
                }
            };
            this.orderCancelledDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory
                        get() {
                    return new OrderCancelledDialogSubcomponentFactory();
                }
            };
            this.helpCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent
                                .Factory
                        get() {
                    return new HelpCategoriesFragmentSubcomponentFactory();
                }
            };
            this.offerSoldOutDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory
                        get() {
                    return new OfferSoldOutDialogSubcomponentFactory();
                }
            };
            this.redeemedOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent
                                .Factory
                        get() {
                    return new RedeemedOfferFragmentSubcomponentFactory();
                }
            };
            this.dineInOffersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory
                        get() {
                    return new DineInOffersFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Entry point for the activity's own injection. It is reached through the dispatching
         * injector when the activity injects itself.
         */
        @Override
        public void inject(OrderDetailsActivity activity) {
            injectOrderDetailsActivity(activity);
        }

        /**
         * Members are injected supertype first: the DaggerAppCompatActivity field, then the
         * MunchOnActivity field. Swapping the two calls would let subtype code see its supertype's
         * injector still unset if it ran in between.
         */
        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
            // Gives the activity an injector that routes its fragments to the factories set up in
            // initialize. Without it, DaggerFragment subclasses hosted here cannot inject
            // themselves when they attach.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // The ViewModelFactory comes from the application-level provider, not from anything in
            // this subcomponent, so it is resolved fresh at each injection.
            MunchOnActivity_MembersInjector.injectViewModelFactory(
                    instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Factory for the RedeemedOfferFragment subcomponent. It holds no state, which is why a
         * new one per provider call is enough.
         */
        private final class RedeemedOfferFragmentSubcomponentFactory
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
                    RedeemedOfferFragment fragment) {
                // A null fragment is rejected here with a NullPointerException, before any
                // subcomponent is built.
                Preconditions.checkNotNull(fragment);
                return new RedeemedOfferFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent. It is an inner class of the activity subcomponent so that
         * fragments share the activity's dispatching injector.
         */
        private final class RedeemedOfferFragmentSubcomponentImpl
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
            /**
             * Nothing is kept from the fragment here; inject receives the same instance again.
             */
            private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {}

            @Override
            public void inject(RedeemedOfferFragment fragment) {
                injectRedeemedOfferFragment(fragment);
            }

            /**
             * Same supertype-first order as the activity: the DaggerFragment field, then the
             * RedeemedOfferFragment field.
             */
            private RedeemedOfferFragment injectRedeemedOfferFragment(
                    RedeemedOfferFragment instance) {
                // Uses the enclosing activity subcomponent's dispatching injector, so child
                // fragments of this fragment are resolved through the activity-level factory map.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Same application-level provider the activity uses. Whether the two receive the
                // same factory instance depends on that binding's scope.
                RedeemedOfferFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the DineInOffersFragment subcomponent. Like the redeemed-offer factory, it
         * carries no state.
         */
        private final class DineInOffersFragmentSubcomponentFactory
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
                    DineInOffersFragment fragment) {
                // A null fragment fails here with a NullPointerException, before a subcomponent
                // exists.
                Preconditions.checkNotNull(fragment);
                return new DineInOffersFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Per-fragment subcomponent for DineInOffersFragment. It nests in the activity
         * subcomponent for the same reason as RedeemedOfferFragmentSubcomponentImpl.
         */
        private final class DineInOffersFragmentSubcomponentImpl
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
            /**
             * The fragment passed at creation is not retained; inject is given it again.
             */
            private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {}

            @Override
            public void inject(DineInOffersFragment fragment) {
                injectDineInOffersFragment(fragment);
            }

            /**
             * The injector field of DaggerFragment is set before the fragment's own
             * ViewModelFactory field, in supertype-first order.
             */
            private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
                // Child fragments of this fragment resolve through the activity's dispatching
                // injector, not one of their own.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // The factory is obtained from the application component at injection time, so a
                // fragment re-injected after re-creation asks the provider again.
                DineInOffersFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}

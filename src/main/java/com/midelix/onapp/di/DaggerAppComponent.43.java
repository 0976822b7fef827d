package com.midelix.onapp.di;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.FragmentContainerActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its single viewModelFactoryProvider is read by every nested activity and
 * fragment injector through DaggerAppComponent.this. The nested scopes share the outer binding
 * instead of keeping their own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Must hold a provider before the first inject call. While it is null, every activity and
     * fragment injection below fails with a NullPointerException at get().
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Scope for FragmentContainerActivity. It owns one factory provider per fragment or dialog
     * type the activity can host. Fragments injected through it receive this activity's
     * dispatching injector, so their own children resolve against the same factories.
     */
    private final class FragmentContainerActivitySubcomponentImpl
            implements ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent {
        private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;
        private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;
        private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;
        private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

        /**
         * Must run before inject or any fragment injection, since every provider field stays null
         * until it is assigned here. Each provider is lazy, so no factory exists until a fragment
         * of that type asks for one. Each get() builds a new factory on every call, because the
         * anonymous classes keep no cache. The order of the assignments has no effect, because no
         * provider reads another.
         */
        private void initialize(FragmentContainerActivity activity) {
            // Every entry below has the same shape: an anonymous Provider whose get() returns a
            // fresh inner factory tied to this activity scope.
            landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
                    return new LandingPageFragmentSubcomponentFactory();
                }
            };
            this.regionSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory get() {
                    return new RegionSelectionFragmentSubcomponentFactory();
                }
            };
            this.onBoardingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory get() {
                    return new OnBoardingFragmentSubcomponentFactory();
                }
            };
            this.fragmentCompanySelectSubcomponentFactoryProvider = new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
                @Override
                public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory get() {
                    return new FragmentCompanySelectSubcomponentFactory();
                }
            };
            this.userDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory get() {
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
                public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory get() {
                    return new FavouriteMessageDialogSubcomponentFactory();
                }
            };
            this.commonCompanyHeaderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory get() {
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
                public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory get() {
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
                public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory get() {
                    return new FavoriteRestaurantFragmentSubcomponentFactory();
                }
            };
            this.inActiveAddressBaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory get() {
                    return new InActiveAddressBaseFragmentSubcomponentFactory();
                }
            };
            this.inactiveCompanyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory get() {
                    return new InactiveCompanyFragmentSubcomponentFactory();
                }
            };
            this.inactiveHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory get() {
                    return new InactiveHomeFragmentSubcomponentFactory();
                }
            };
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory get() {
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
                public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory get() {
                    return new SampleMenuFragmentSubcomponentFactory();
                }
            };
            this.savedAddressesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory get() {
                    return new SavedAddressesFragmentSubcomponentFactory();
                }
            };
            this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider = new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
                @Override
                public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory get() {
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
                public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory get() {
                    return new SelectHomeAddressFragmentSubcomponentFactory();
                }
            };
            this.companyDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory get() {
                    return new CompanyDetailFragmentSubcomponentFactory();
                }
            };
            this.homeAddressDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory get() {
                    return new HomeAddressDetailFragmentSubcomponentFactory();
                }
            };
            this.userCardsSheetDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory get() {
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
                public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory get() {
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
                public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory get() {
                    return new UserSuggestionDialogSubcomponentFactory();
                }
            };
            this.orderCancelledDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory get() {
                    return new OrderCancelledDialogSubcomponentFactory();
                }
            };
            this.helpCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory get() {
                    return new HelpCategoriesFragmentSubcomponentFactory();
                }
            };
            this.offerSoldOutDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
                @Override
                public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory get() {
                    return new OfferSoldOutDialogSubcomponentFactory();
                }
            };
            this.redeemedOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get() {
                    return new RedeemedOfferFragmentSubcomponentFactory();
                }
            };
            this.dineInOffersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get() {
                    return new DineInOffersFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * The instance returned by the helper is dropped, since the caller already holds the
         * activity.
         */
        @Override
        public void inject(FragmentContainerActivity activity) {
            injectFragmentContainerActivity(activity);
        }

        /**
         * Writes the activity's Android injector first, then its view-model factory. Both are
         * plain member writes and neither reads the other. The same instance is returned
         * unchanged.
         */
        private FragmentContainerActivity injectFragmentContainerActivity(FragmentContainerActivity instance) {
            // The activity receives this scope's dispatching injector, which is what later lets
            // its fragments look up the factories set in initialize.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            // get() is called once per injection. Whether repeated calls yield one shared factory
            // depends on how the outer provider was bound.
            MunchOnActivity_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Holds no state. The fragment passed to the constructor is not kept, so inject works on
         * whatever DineInOffersFragment it is given, which need not be the one passed to create.
         */
        private final class DineInOffersFragmentSubcomponentImpl
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
            /**
             * The constructor parameter is only there to match the factory's create signature and
             * is discarded.
             */
            private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment dineInOffersFragment) {}

            @Override
            public void inject(DineInOffersFragment dineInOffersFragment) {
                injectDineInOffersFragment(dineInOffersFragment);
            }

            private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
                // The fragment gets the activity-level dispatching injector rather than one of its
                // own. Fragments nested inside it are therefore served from the same set of
                // factories built in initialize.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                DineInOffersFragment_MembersInjector.injectViewModelFactory(instance,
                        DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Non-static inner class, so every subcomponent it creates keeps a reference to the
         * enclosing activity scope and, through it, the root component. That reference is how
         * injection reaches dispatchingAndroidInjectorOfObject() and the root
         * viewModelFactoryProvider.
         */
        private final class DineInOffersFragmentSubcomponentFactory
                implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
                    DineInOffersFragment dineInOffersFragment) {
                // A null fragment fails here with NullPointerException before any subcomponent is
                // built. This check is the only use of the argument.
                Preconditions.checkNotNull(dineInOffersFragment);
                return new DineInOffersFragmentSubcomponentImpl(dineInOffersFragment);
            }
        }

        /**
         * Holds no state, like the DineInOffersFragment scope. The fragment passed to the
         * constructor is not kept, so inject works on whichever RedeemedOfferFragment it receives.
         */
        private final class RedeemedOfferFragmentSubcomponentImpl
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
            private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment redeemedOfferFragment) {}

            @Override
            public void inject(RedeemedOfferFragment redeemedOfferFragment) {
                injectRedeemedOfferFragment(redeemedOfferFragment);
            }

            private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
                // Same two steps as for DineInOffersFragment. The fragment first gets the
                // activity-level injector, then the root view-model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance,
                        DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Non-static inner class, so the subcomponent it creates can reach this activity scope and
         * the root component.
         */
        private final class RedeemedOfferFragmentSubcomponentFactory
                implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
                    RedeemedOfferFragment redeemedOfferFragment) {
                // A null fragment fails here with NullPointerException before any subcomponent
                // exists. The argument has no other use.
                Preconditions.checkNotNull(redeemedOfferFragment);
                return new RedeemedOfferFragmentSubcomponentImpl(redeemedOfferFragment);
            }
        }
    }
}

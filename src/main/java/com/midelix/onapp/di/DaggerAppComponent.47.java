package com.midelix.onapp.di;

import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.Dashboard;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. It owns the view model factory provider, which the Dashboard
 * subcomponent and its fragment subcomponents all read through outer-instance references.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection below calls get() on this provider once per target. Whether the Dashboard and
   * its fragments end up with one shared factory or separate ones is decided by how this provider
   * is bound, not by the injecting code.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one Dashboard. It is an inner, non-static class so that it and its nested
   * fragment subcomponents can reach DaggerAppComponent.this.viewModelFactoryProvider. Each
   * fragment type listed below gets a provider of its own subcomponent factory.
   */
  private final class DashboardSubcomponentImpl implements ActivityModule_ContributeDashboard.DashboardSubcomponent {
    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

    /**
     * Fills every factory provider field. Each provider only builds its factory when get() is
     * called, so the assignment order here carries no dependency between fragments. None of these
     * fields is read before this method has run.
     */
    private void initialize(final Dashboard dashboardParam) {
      // A new factory object is created on every get(); nothing is cached. The factories
      // themselves hold no state beyond the enclosing Dashboard subcomponent.
      this.landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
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
     * Entry point used by the Dashboard activity. With dagger.android this runs from the
     * activity's own injection call, before its injected fields are read.
     */
    @Override
    public void inject(Dashboard dashboard) {
      injectDashboard(dashboard);
    }

    /**
     * Sets both injected members on the activity and returns the same instance. Both must be set
     * before the activity uses either field, because nothing here fills them lazily.
     */
    private Dashboard injectDashboard(Dashboard instance) {
      // The dispatching injector handed to the activity is the one its fragments also receive (see
      // the fragment subcomponents below). Fragments attached to this Dashboard therefore resolve
      // their subcomponent factories through this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The factory comes from the outer app component, not from this subcomponent. That is why
      // the access is qualified with DaggerAppComponent.this.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Creates one subcomponent per RedeemedOfferFragment instance.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(RedeemedOfferFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built,
        // so create never returns a subcomponent for null.
        Preconditions.checkNotNull(fragment);
        // A fresh subcomponent on every call; two create calls for the same fragment yield two
        // separate objects.
        return new RedeemedOfferFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Creates one subcomponent per DineInOffersFragment instance, with the same null rule as the
     * RedeemedOfferFragment factory.
     */
    private final class DineInOffersFragmentSubcomponentFactory implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(DineInOffersFragment fragment) {
        // Rejects a null fragment with a NullPointerException before the subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for a single DineInOffersFragment. It keeps no per-fragment state, so
     * everything it injects comes from the enclosing Dashboard subcomponent and the app component.
     */
    private final class DineInOffersFragmentSubcomponentImpl implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      /**
       * The fragment passed here is not stored. Injection acts only on the instance later passed
       * to inject.
       */
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {
      }

      @Override
      public void inject(DineInOffersFragment fragment) {
        // Injects the fragment given to this call, which need not be the one given to create.
        injectDineInOffersFragment(fragment);
      }

      /**
       * Sets the Android injector first and then the view model factory, and returns the same
       * instance. Both fields are set before the fragment can use either.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        // Uses the Dashboard subcomponent's dispatching injector. Any child injected through this
        // fragment is therefore resolved against the same set of factories as the Dashboard.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Read from the outer app component on every injection, so each fragment gets whatever
        // that provider's get() yields at that moment.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for a single RedeemedOfferFragment. Like the DineInOffersFragment subcomponent,
     * it keeps no per-fragment state.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      /**
       * The fragment passed here is not kept; only the instance given to inject is changed.
       */
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {
      }

      @Override
      public void inject(RedeemedOfferFragment fragment) {
        // Injects the fragment passed to this call, not necessarily the one given to create.
        injectRedeemedOfferFragment(fragment);
      }

      /**
       * Sets the Android injector and then the view model factory, and returns the same instance.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // Shares the Dashboard subcomponent's dispatching injector, so this fragment resolves
        // children through the same factory providers filled in initialize.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Taken from the app-level provider through the outer-instance reference, as for the
        // Dashboard and DineInOffersFragment.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

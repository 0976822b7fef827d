package com.midelix.onapp.di;
import com.midelix.card.AddCardActivity;
import com.midelix.card.AddCardActivity_MembersInjector;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every nested subcomponent reads through
 * DaggerAppComponent.this, so those providers must be set before any activity or fragment is
 * injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level provider of LunchOnService. injectAddCardActivity calls get() on it once per
   * injection. Whether callers share one instance depends on how this provider was built; this
   * class does not cache the result.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Subcomponent for one AddCardActivity. It is a non-static inner class, so it can reach the
   * root's providers, and the fragment subcomponents nested inside it can reach both levels.
   */
  private final class AddCardActivitySubcomponentImpl
      implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {
    /**
     * One factory provider per fragment or dialog type this activity can host. They are null until
     * initialize runs, and nothing else in this class assigns them.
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
     * Fills every factory provider. Each assignment stands alone: a provider's get() only builds a
     * factory and reads no other field, so the order of the assignments does not matter.
     */
    private void initialize(final AddCardActivity addCardActivity) {
      // These providers are lazy. Nothing is built here. A factory is created only when a
      // provider's get() is called.
      this.landingPageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
              // Each call to get() returns a new, stateless factory. No instance is cached, so two
              // lookups for the same fragment type give two separate factories.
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
            public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory
                get() {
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
            public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory
                get() {
              return new FavouriteMessageDialogSubcomponentFactory();
            }
          };
      this.commonCompanyHeaderFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory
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
          new Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory
                get() {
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
          new Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory
                get() {
              return new FavoriteRestaurantFragmentSubcomponentFactory();
            }
          };
      this.inActiveAddressBaseFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory
                get() {
              return new InActiveAddressBaseFragmentSubcomponentFactory();
            }
          };
      this.inactiveCompanyFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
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
      this.helpCategoriesFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory
                get() {
              return new HelpCategoriesFragmentSubcomponentFactory();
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
            public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory
                get() {
              return new SavedAddressesFragmentSubcomponentFactory();
            }
          };
      this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider =
          new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
            @Override
            public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory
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
          new Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory
                get() {
              return new SelectHomeAddressFragmentSubcomponentFactory();
            }
          };
      this.companyDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory
                get() {
              return new CompanyDetailFragmentSubcomponentFactory();
            }
          };
      this.homeAddressDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory
                get() {
              return new HomeAddressDetailFragmentSubcomponentFactory();
            }
          };
      this.userCardsSheetDialogSubcomponentFactoryProvider =
          new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
            @Override
            public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory get() {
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
            public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory get() {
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
            public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory get() {
              return new UserSuggestionDialogSubcomponentFactory();
            }
          };
      this.orderCancelledDialogSubcomponentFactoryProvider =
          new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
            @Override
            public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory get() {
              return new OrderCancelledDialogSubcomponentFactory();
            }
          };
      this.offerSoldOutDialogSubcomponentFactoryProvider =
          new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
            @Override
            public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory get() {
              return new OfferSoldOutDialogSubcomponentFactory();
            }
          };
      this.redeemedOfferFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory
                get() {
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
     * Entry point used when the activity asks to be injected. The return value of the helper is
     * dropped because the fields are set on the passed instance itself.
     */
    @Override
    public void inject(AddCardActivity activity) {
      injectAddCardActivity(activity);
    }

    /**
     * Sets three fields on the activity in a fixed order. If a provider throws partway through,
     * the fields set earlier stay set and the rest stay unset. For example, a failure in the view
     * model provider leaves androidInjector set but no LunchOnService.
     */
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
      // The activity gets this subcomponent's own dispatching injector. That is what lets its
      // fragments find the factories registered in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The value from the root provider is cast to ViewModelFactory. If the provider ever yields
      // another type, the failure is a ClassCastException here, at injection time.
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The value is fetched from the root provider on each injection, so a recreated activity
      // gets whatever the provider yields at that moment.
      AddCardActivity_MembersInjector.injectLunchOnService(
          instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      return instance;
    }

    /**
     * Builds the DineInOffersFragment subcomponent for a fragment hosted by this activity.
     */
    private final class DineInOffersFragmentSubcomponentFactory
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for RedeemedOfferFragment. It is nested in the activity subcomponent, so the
     * fragment shares the activity's dispatching injector rather than the root's.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. All field setting goes through inject(), which
       * receives the instance again.
       */
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment redeemedOfferFragment) {}

      @Override
      public void inject(RedeemedOfferFragment fragment) {
        injectRedeemedOfferFragment(fragment);
      }

      /**
       * Sets androidInjector before viewModelFactory. If the view model provider throws, the
       * fragment keeps the injector but has no factory.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so any fragment nested in this one
        // is resolved against the same set of factories.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Casts the root provider's value to ViewModelFactory. A different runtime type fails here
        // with ClassCastException.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for DineInOffersFragment. It reads the same two sources as the redeemed-offer
     * subcomponent: the activity's dispatcher and the root's view model provider.
     */
    private final class DineInOffersFragmentSubcomponentImpl
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      /**
       * The constructor argument is accepted but not kept. Injection depends only on the instance
       * later passed to inject().
       */
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment dineInOffersFragment) {}

      @Override
      public void inject(DineInOffersFragment fragment) {
        injectDineInOffersFragment(fragment);
      }

      /**
       * Same order and failure behaviour as injectRedeemedOfferFragment: the injector is set
       * first, then the view model factory. The same instance is returned.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        DineInOffersFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

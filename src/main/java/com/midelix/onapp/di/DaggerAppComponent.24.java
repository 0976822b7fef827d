package com.midelix.onapp.di;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.AppLaunchActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the single viewModelFactoryProvider that the activity and fragment injections below all
 * read. Changing its binding changes what every one of them receives.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One instance serves the AppLaunchActivity it was created for. It is an inner class rather than
   * a static one, so it and the factories and subcomponents nested in it can read
   * viewModelFactoryProvider from the outer component.
   */
  private final class AppLaunchActivitySubcomponentImpl
      implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {
    /**
     * These fields hold providers of factories, not factories. A factory object is only built when
     * its provider's get() is called.
     */
    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>
        landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
        onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>
        fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
        mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>
        favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>
        commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>
        regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
        connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>
        favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>
        inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>
        inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>
        inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>
        orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>
        companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>
        homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>
        orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>
        helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
        offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
        redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>
        dineInOffersFragmentSubcomponentFactoryProvider;

    /**
     * Fills every fragment factory provider this subcomponent owns. Until it runs these fields are
     * null, so reading one earlier would throw a NullPointerException. Each provider is an
     * anonymous class whose get() builds a new factory on every call. Nothing is cached, so two
     * lookups for the same fragment type return two distinct factory objects.
     */
    private void initialize(final AppLaunchActivity appLaunchActivity) {
      this.landingPageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
              // A fresh factory on each get(). The factory classes shown in this file have no
              // fields, so separate instances behave the same.
              return new LandingPageFragmentSubcomponentFactory();
            }
          };
      regionSelectionFragmentSubcomponentFactoryProvider =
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
      userDetailsFragmentSubcomponentFactoryProvider =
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
            public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory get() {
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
            public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory get() {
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
            public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory get() {
              return new FavoriteRestaurantFragmentSubcomponentFactory();
            }
          };
      this.inActiveAddressBaseFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory get() {
              return new InActiveAddressBaseFragmentSubcomponentFactory();
            }
          };
      this.inactiveCompanyFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory get() {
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
      sampleMenuFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory get() {
              return new SampleMenuFragmentSubcomponentFactory();
            }
          };
      savedAddressesFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory get() {
              return new SavedAddressesFragmentSubcomponentFactory();
            }
          };
      this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider =
          new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
            @Override
            public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory get() {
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
      selectHomeAddressFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory get() {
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
          new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory get() {
              return new HomeAddressDetailFragmentSubcomponentFactory();
            }
          };
      userCardsSheetDialogSubcomponentFactoryProvider =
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
      verifyMadaCardOTPDialogSubcomponentFactoryProvider =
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
      userSuggestionDialogSubcomponentFactoryProvider =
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
      this.helpCategoriesFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory get() {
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
      this.redeemedOfferFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get() {
              return new RedeemedOfferFragmentSubcomponentFactory();
            }
          };
      // The last provider assigned. Its factory, DineInOffersFragmentSubcomponentFactory, is
      // declared further down in this class.
      this.dineInOffersFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get() {
              return new DineInOffersFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * This is the entry point for each AppLaunchActivity. The work is done in
     * injectAppLaunchActivity, and its return value is dropped here.
     */
    @Override
    public void inject(AppLaunchActivity activity) {
      injectAppLaunchActivity(activity);
    }

    /**
     * Calling this a second time on the same activity overwrites both fields with fresh values
     * taken from the providers.
     */
    private AppLaunchActivity injectAppLaunchActivity(AppLaunchActivity instance) {
      // The activity receives its injector before any fragment is attached. Fragments built on
      // DaggerFragment later ask their host for an injector, and that is how DineInOffersFragment
      // and RedeemedOfferFragment reach the factories declared in this class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider is a field of the enclosing DaggerAppComponent. The activity and
      // every fragment injected through this subcomponent therefore draw from the same provider.
      // get() is called once per injection, and whether repeated calls return the same factory
      // depends on that provider's binding.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Every create() call returns a new subcomponent. Two DineInOffersFragment instances share
     * nothing through it except what the enclosing classes hold.
     */
    private final class DineInOffersFragmentSubcomponentFactory
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment fragment) {
        // A null fragment stops here with a NullPointerException before any subcomponent object is
        // allocated.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * A subcomponent for one DineInOffersFragment. It keeps no state of its own, and all it
     * supplies comes from the enclosing subcomponent and component.
     */
    private final class DineInOffersFragmentSubcomponentImpl
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {}

      /**
       * Delegates to injectDineInOffersFragment and ignores the returned instance.
       */
      @Override
      public void inject(DineInOffersFragment fragment) {
        injectDineInOffersFragment(fragment);
      }

      /**
       * Each static members-injector call assigns one field on the instance, so the order of the
       * two calls carries no dependency between them. The returned instance is the argument
       * itself, and inject() discards it.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        DineInOffersFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as DineInOffersFragmentSubcomponentFactory: one new subcomponent per call, and
     * a null fragment is rejected first.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
          RedeemedOfferFragment fragment) {
        // A null fragment throws a NullPointerException here, so create() never returns a
        // subcomponent for null.
        Preconditions.checkNotNull(fragment);
        return new RedeemedOfferFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * A subcomponent for one RedeemedOfferFragment. It has no fields, so injecting the same
     * fragment twice simply reassigns both fields.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {}

      /**
       * Delegates to injectRedeemedOfferFragment and ignores the returned instance.
       */
      @Override
      public void inject(RedeemedOfferFragment fragment) {
        injectRedeemedOfferFragment(fragment);
      }

      /**
       * Mirrors injectDineInOffersFragment: the android injector is assigned first, then the
       * view-model factory from the shared outer provider. The return value is the same object
       * that was passed in.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

package com.midelix.onapp.di;
import com.midelix.csautomation.activities.OrderCancellationActivity;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. It owns the view model factory provider that every nested subcomponent below
 * reads through DaggerAppComponent.this, so activity and fragment injections all draw from that
 * one provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Must be assigned before any inject call in the nested subcomponents. They call get() on it
   * directly, so a null here fails with a NullPointerException at injection time rather than at
   * startup.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one OrderCancellationActivity. The fields below hold the factory providers
   * for the fragments and dialogs injected while that activity is in scope. It is an inner class
   * so it can reach the enclosing component's viewModelFactoryProvider.
   */
  private final class OrderCancellationActivitySubcomponentImpl
      implements ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent {
    /**
     * Each field holds a provider of a factory, not a subcomponent. Nothing is built until get()
     * and then create() are called.
     */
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
     * Fills every factory provider field. Each anonymous Provider returns a new factory on every
     * get(), so a factory is never cached or shared between two calls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderCancellationActivity activity) {
      // Lazy by design: the cost of each factory is paid only when a fragment or dialog of that
      // type is injected.
      this.landingPageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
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
      this.selectHomeAddressFragmentSubcomponentFactoryProvider =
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
      // Pairs with RedeemedOfferFragmentSubcomponentFactory below. The module's subcomponent type
      // and the factory class must stay in step, or this assignment stops compiling.
      this.redeemedOfferFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get() {
              return new RedeemedOfferFragmentSubcomponentFactory();
            }
          };
      // Pairs with DineInOffersFragmentSubcomponentFactory below, under the same rule as the
      // redeemed offer provider above.
      this.dineInOffersFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get() {
              return new DineInOffersFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Entry point for injecting the activity. The helper's return value is dropped because members
     * are set on the instance in place.
     */
    @Override
    public void inject(OrderCancellationActivity activity) {
      injectOrderCancellationActivity(activity);
    }

    /**
     * Sets the Android injector first, then the view model factory, on the same instance and
     * returns that instance unchanged. Both are field injections, so nothing is set before this
     * method runs.
     */
    private OrderCancellationActivity injectOrderCancellationActivity(
        OrderCancellationActivity instance) {
      // The injector comes from this activity subcomponent, the same one the nested fragment
      // subcomponents below hand to their fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Calls get() afresh on each injection. Whether every caller receives the same factory
      // instance depends on how the provider is bound, not on this line.
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one RedeemedOfferFragment. It keeps no state of its own, so its behaviour
     * depends only on the instance passed to inject.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      /**
       * The fragment passed at creation is not stored. Injection acts only on the instance given
       * to inject.
       */
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {}

      @Override
      public void inject(RedeemedOfferFragment fragment) {
        injectRedeemedOfferFragment(fragment);
      }

      /**
       * Same order as for the activity: the Android injector first, then the view model factory,
       * applied to the given instance, which is returned.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // Qualified with the activity subcomponent, so the fragment receives that subcomponent's
        // dispatching injector rather than one from the app component.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OrderCancellationActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Reads the app component's provider, so this fragment and its host activity get view
        // model factories from the same source.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each provider get() yields a new instance of this factory, and each create() yields a new
     * subcomponent, so two fragments never share one.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
          RedeemedOfferFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent is built,
        // rather than later inside inject.
        Preconditions.checkNotNull(fragment);
        return new RedeemedOfferFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one DineInOffersFragment, with the same shape as the redeemed offer one: no
     * stored state, and the Android injector is set before the view model factory.
     */
    private final class DineInOffersFragmentSubcomponentImpl
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Only the instance passed to inject is touched.
       */
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {}

      @Override
      public void inject(DineInOffersFragment fragment) {
        injectDineInOffersFragment(fragment);
      }

      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        // Takes the dispatching injector from the enclosing activity subcomponent, matching the
        // activity's own injection above.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OrderCancellationActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Shares the app component's view model factory provider with the activity and the
        // redeemed offer fragment.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Made fresh by its provider on every get(). Each create() call returns a new subcomponent.
     */
    private final class DineInOffersFragmentSubcomponentFactory
        implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment fragment) {
        // Rejects a null fragment with a NullPointerException before the subcomponent is
        // constructed.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }
  }
}

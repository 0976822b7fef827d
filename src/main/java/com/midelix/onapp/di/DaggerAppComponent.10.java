package com.midelix.onapp.di;
import com.midelix.dinein.activities.DineInOfferDetailsActivity;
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
 * Root component. Nested subcomponents are inner classes, not static ones, so they can read
 * viewModelFactoryProvider through DaggerAppComponent.this instead of holding a copy of it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The activity and both fragment injectors call get() on this one provider at each injection.
   * Whether they get the same factory object depends on how the provider was bound, so code should
   * not rely on sharing or not sharing it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent created for one DineInOfferDetailsActivity. It is an inner class so it can reach
   * the root's viewModelFactoryProvider, and the fragment subcomponents below reach this one the
   * same way. The provider fields list the fragments and dialogs that can be injected while hosted
   * by this activity.
   */
  private final class DineInOfferDetailsActivitySubcomponentImpl implements ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent {
    /**
     * These stay null until initialize runs. Calling get() on any of them before that throws a
     * NullPointerException.
     */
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
     * The injected instance returned by the helper is discarded, because inject only fills fields
     * in place.
     */
    @Override
    public void inject(DineInOfferDetailsActivity instance) {
      injectDineInOfferDetailsActivity(instance);
    }

    /**
     * DaggerAppCompatActivity calls inject from onCreate before super.onCreate. Both fields are
     * therefore set before fragments restored by the framework attach and look for their injector.
     */
    private DineInOfferDetailsActivity injectDineInOfferDetailsActivity(
        DineInOfferDetailsActivity instance) {
      // Fragments that extend DaggerFragment search their parent fragments, then the host
      // activity, for an injector. This is the one that resolves DineInOffersFragment and
      // RedeemedOfferFragment while they sit in this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The factory field is declared in the MunchOnActivity layer, so its members injector sets
      // it on this subclass instance.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    // Each provider lazily hands out a fresh subcomponent factory for its fragment or dialog.
    private void initialize(final DineInOfferDetailsActivity instance) {
      // Each get() body only constructs an empty factory and reads no other field. The assignments
      // can therefore run in any order, and a provider can be called even if a later one is still
      // unassigned.
      landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
          return new LandingPageFragmentSubcomponentFactory();
        }
      };
      // Like the others, this returns a new factory on every call. The factories hold no state, so
      // two instances behave the same.
      regionSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory get() {
          return new RegionSelectionFragmentSubcomponentFactory();
        }
      };
      onBoardingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory get() {
          return new OnBoardingFragmentSubcomponentFactory();
        }
      };
      fragmentCompanySelectSubcomponentFactoryProvider = new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
        @Override
        public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory get() {
          return new FragmentCompanySelectSubcomponentFactory();
        }
      };
      userDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory get() {
          return new UserDetailsFragmentSubcomponentFactory();
        }
      };
      accountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory();
        }
      };
      mealRatingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory get() {
          return new MealRatingDialogSubcomponentFactory();
        }
      };
      favouriteMessageDialogSubcomponentFactoryProvider = new Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory get() {
          return new FavouriteMessageDialogSubcomponentFactory();
        }
      };
      commonCompanyHeaderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory get() {
          return new CommonCompanyHeaderFragmentSubcomponentFactory();
        }
      };
      menuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory();
        }
      };
      regionAndLanguageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory get() {
          return new RegionAndLanguageFragmentSubcomponentFactory();
        }
      };
      connectHRFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory get() {
          return new ConnectHRFragmentSubcomponentFactory();
        }
      };
      favoriteRestaurantFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory get() {
          return new FavoriteRestaurantFragmentSubcomponentFactory();
        }
      };
      inActiveAddressBaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory get() {
          return new InActiveAddressBaseFragmentSubcomponentFactory();
        }
      };
      inactiveCompanyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory get() {
          return new InactiveCompanyFragmentSubcomponentFactory();
        }
      };
      inactiveHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory get() {
          return new InactiveHomeFragmentSubcomponentFactory();
        }
      };
      noInternetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentSubcomponentFactory();
        }
      };
      ordersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory get() {
          return new OrdersFragmentSubcomponentFactory();
        }
      };
      sampleMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory get() {
          return new SampleMenuFragmentSubcomponentFactory();
        }
      };
      savedAddressesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory get() {
          return new SavedAddressesFragmentSubcomponentFactory();
        }
      };
      orderConfirmationWithRecommendationsSubcomponentFactoryProvider = new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
        @Override
        public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory get() {
          return new OrderConfirmationWithRecommendationsSubcomponentFactory();
        }
      };
      appRatingDialogSubcomponentFactoryProvider = new Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory get() {
          return new AppRatingDialogSubcomponentFactory();
        }
      };
      mapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
      selectHomeAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory get() {
          return new SelectHomeAddressFragmentSubcomponentFactory();
        }
      };
      companyDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory get() {
          return new CompanyDetailFragmentSubcomponentFactory();
        }
      };
      homeAddressDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory get() {
          return new HomeAddressDetailFragmentSubcomponentFactory();
        }
      };
      userCardsSheetDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory get() {
          return new UserCardsSheetDialogSubcomponentFactory();
        }
      };
      cardCVVDialogSubcomponentFactoryProvider = new Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory get() {
          return new CardCVVDialogSubcomponentFactory();
        }
      };
      verifyMadaCardOTPDialogSubcomponentFactoryProvider = new Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory get() {
          return new VerifyMadaCardOTPDialogSubcomponentFactory();
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      userSuggestionDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory get() {
          return new UserSuggestionDialogSubcomponentFactory();
        }
      };
      orderCancelledDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory get() {
          return new OrderCancelledDialogSubcomponentFactory();
        }
      };
      helpCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory get() {
          return new HelpCategoriesFragmentSubcomponentFactory();
        }
      };
      offerSoldOutDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory get() {
          return new OfferSoldOutDialogSubcomponentFactory();
        }
      };
      // The module type is named for an activity, yet the subcomponent it yields targets
      // RedeemedOfferFragment. It must be matched by that fragment class.
      redeemedOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get() {
          return new RedeemedOfferFragmentSubcomponentFactory();
        }
      };
      dineInOffersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get() {
          return new DineInOffersFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Rejects a null fragment with a NullPointerException here. The subcomponent constructor
     * ignores its argument, so this is the only null check before inject runs.
     */
    private final class DineInOffersFragmentSubcomponentFactory implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new subcomponent is built per fragment instance, so nothing is shared between two
        // DineInOffersFragment objects through this object.
        return new DineInOffersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. All injected values are fetched when inject is called, not when the
     * subcomponent is created.
     */
    private final class DineInOffersFragmentSubcomponentImpl implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      /**
       * The argument is accepted only to satisfy the factory contract and is not stored. The
       * fragment passed to inject is the one that receives the fields.
       */
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment instance) {
      }

      @Override
      public void inject(DineInOffersFragment instance) {
        injectDineInOffersFragment(instance);
      }

      /**
       * Sets the injector before the view model factory, the same order the activity uses. Each
       * value is fetched at call time, so a provider swapped in the root before this runs is seen
       * here.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        // Passing the enclosing activity's injector means children of this fragment resolve
        // through the same factory list as the activity itself.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Takes the factory from the root component, not from the activity subcomponent. Fragment
        // and activity therefore read the same provider.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same null rule as the dine-in offers factory: a null fragment fails here with a
     * NullPointerException, because the constructor below discards its argument.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
          RedeemedOfferFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RedeemedOfferFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless per-fragment subcomponent. The argument it receives at construction is never kept.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment instance) {
      }

      @Override
      public void inject(RedeemedOfferFragment instance) {
        injectRedeemedOfferFragment(instance);
      }

      /**
       * Mirrors the dine-in offers injection. The host activity's injector goes in first, then a
       * factory from the root provider fetched at call time.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // The qualified this reaches the enclosing activity subcomponent. A RedeemedOfferFragment
        // hosted elsewhere would need a subcomponent under that host instead.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

package com.midelix.onapp.di;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.order.activities.OrderTrackingActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the app. It holds the ViewModelFactory provider that this activity and its
 * fragments read through DaggerAppComponent.this, so the inner subcomponent classes must stay
 * non-static.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity and fragment injection calls get() on this provider separately. Whether they
   * share one ViewModelFactory depends on how the binding is scoped, not on this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one OrderTrackingActivity. Its job is to map each fragment or dialog type
   * this activity can host to a factory that injects it. A fragment type without an entry here
   * cannot be injected while attached to this activity.
   */
  private final class OrderTrackingActivitySubcomponentImpl implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent {
    /**
     * Each field is a provider of a subcomponent factory, one per hostable fragment or dialog
     * type. Every field must be assigned in initialize before any injection reads it.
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
     * Assigns every factory provider. It must run before inject, because injection reaches these
     * providers through the activity's dispatching injector. A provider left null would fail only
     * when that fragment type is first injected.
     */
    private void initialize(final OrderTrackingActivity orderTrackingActivity) {
      // Each get() builds a new, stateless factory. A factory therefore exists only once a
      // fragment of that type is actually injected, and no factory is cached between calls.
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
     * Entry point used when the activity is injected. The instance returned by the helper is
     * discarded, and all work happens by mutating the activity.
     */
    @Override
    public void inject(OrderTrackingActivity orderTrackingActivity) {
      injectOrderTrackingActivity(orderTrackingActivity);
    }

    /**
     * Both fields must be set before the activity uses them. The dispatching injector set first is
     * the one its fragments later look up when they inject themselves.
     */
    private OrderTrackingActivity injectOrderTrackingActivity(OrderTrackingActivity instance) {
      // DaggerAppCompatActivity exposes this injector to attached DaggerFragments. Without it,
      // fragment injection under this activity has no factories to resolve against.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory field is set through MunchOnActivity's members injector, so it is
      // filled in as part of the MunchOnActivity part of the instance.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Injector for one DineInOffersFragment. It keeps no state of its own and reads everything it
     * needs from the enclosing activity subcomponent and the root component.
     */
    private final class DineInOffersFragmentSubcomponentImpl implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      /**
       * The fragment argument only satisfies the factory's create signature. Nothing is stored, so
       * this object holds no reference to the fragment.
       */
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment dineInOffersFragment) {
      }

      /**
       * Called once per fragment instance that needs injection. It fills fields in place and
       * returns nothing.
       */
      @Override
      public void inject(DineInOffersFragment dineInOffersFragment) {
        injectDineInOffersFragment(dineInOffersFragment);
      }

      /**
       * The fragment receives the parent activity's dispatching injector, not one of its own.
       * Child fragments of this fragment therefore resolve against the same factory set declared
       * in the activity subcomponent.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // This asks the root provider for a ViewModelFactory independently of the activity's
        // request, so sharing follows the provider's binding.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Creates the DineInOffersFragment injector when the activity's dispatching injector meets
     * that fragment type.
     */
    private final class DineInOffersFragmentSubcomponentFactory implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(DineInOffersFragment dineInOffersFragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built,
        // even though the constructor below ignores its argument.
        Preconditions.checkNotNull(dineInOffersFragment);
        return new DineInOffersFragmentSubcomponentImpl(dineInOffersFragment);
      }
    }

    /**
     * Injector for one RedeemedOfferFragment, declared under FragmentModule_RedeemedOfferActivity.
     * Like the dine-in injector, it holds no state.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      /**
       * The argument is accepted only to match create. It is not stored.
       */
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment redeemedOfferFragment) {
      }

      @Override
      public void inject(RedeemedOfferFragment redeemedOfferFragment) {
        injectRedeemedOfferFragment(redeemedOfferFragment);
      }

      /**
       * The steps match the dine-in fragment: first the activity's dispatching injector, then a
       * ViewModelFactory fetched from the root provider. Keep the two in step if either fragment's
       * injected fields change.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // The fragment reuses the activity-level injector, so any fragment it hosts must have a
        // factory registered in this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Creates the RedeemedOfferFragment injector. Each call returns a new instance, and nothing is
     * shared between fragments.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(RedeemedOfferFragment redeemedOfferFragment) {
        // Rejects a null fragment with a NullPointerException up front, so the failure surfaces at
        // creation time and not later during field injection.
        Preconditions.checkNotNull(redeemedOfferFragment);
        return new RedeemedOfferFragmentSubcomponentImpl(redeemedOfferFragment);
      }
    }
  }
}

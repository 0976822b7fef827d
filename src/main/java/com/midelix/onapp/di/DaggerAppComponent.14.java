package com.midelix.onapp.di;

import com.midelix.dinein.activities.OfferRedeemedActivity;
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

/*
 * Generated component implementation. The subcomponent below injects
 * OfferRedeemedActivity and its fragments, and provides factories for the
 * fragment subcomponents it can create.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Owned by the outer component and read through DaggerAppComponent.this, so the activity and
   * both fragments injected below all draw their ViewModelFactory from this one binding. get()
   * runs again at every injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent scoped to one OfferRedeemedActivity. It injects that activity and creates the
   * subcomponents for the DineInOffersFragment and RedeemedOfferFragment attached to it. Fragment
   * injection goes through this object, so fragments resolve against the activity's bindings
   * rather than the app's directly.
   */
  private final class OfferRedeemedActivitySubcomponentImpl implements ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent {
    /**
     * Each factory provider below is filled in by initialize(). Until that runs, every one of
     * these fields is null.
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
     * Must run before any injection through this subcomponent, because the providers assigned here
     * are only ever set in this method. Each provider is an anonymous inner class, so it keeps a
     * reference to this subcomponent for its whole life.
     */
    private void initialize(final OfferRedeemedActivity offerRedeemedActivity) {
      this.landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get() {
          // A new factory object is built on every get(); none is cached. The factories carry no
          // state beyond the enclosing instance, so separate instances behave the same.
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
      // The module is named RedeemedOfferActivity but the subcomponent it yields is for
      // RedeemedOfferFragment. Its factory below accepts only that fragment type.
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

    @Override
    public void inject(OfferRedeemedActivity activity) {
      // Delegates to the helper, which returns the same instance; the return value is dropped
      // here.
      injectOfferRedeemedActivity(activity);
    }

    /**
     * Sets the dispatching Android injector first, then the ViewModelFactory. The two injector
     * classes used show the instance is both a DaggerAppCompatActivity and a MunchOnActivity.
     * Setting fields in this order follows Dagger's rule of injecting inherited members before the
     * subclass's own.
     */
    private OfferRedeemedActivity injectOfferRedeemedActivity(OfferRedeemedActivity instance) {
      // The activity's Android injector comes from this subcomponent. Fragments hosted by the
      // activity are therefore dispatched to the factories set up in initialize().
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DaggerAppComponent.this is required because the provider belongs to the outer component,
      // not to this subcomponent.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Creates one DineInOffersFragment subcomponent per fragment instance handed to create().
     */
    private final class DineInOffersFragmentSubcomponentFactory implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment fragment) {
        // A null fragment fails here with Dagger's NullPointerException, before any subcomponent
        // is built. Without this check the failure would surface later, at injection time.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no fields. Everything it injects comes from the enclosing activity subcomponent or the
     * outer app component.
     */
    private final class DineInOffersFragmentSubcomponentImpl implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment dineInOffersFragment) {

      }

      /**
       * Delegates to the helper; the returned instance is not used.
       */
      @Override
      public void inject(DineInOffersFragment dineInOffersFragment) {
        injectDineInOffersFragment(dineInOffersFragment);
      }

      /**
       * The Android injector is set first, then the fragment's own ViewModelFactory. This keeps
       * the DaggerFragment-then-subclass order used for the activity.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        // The qualified this points at the activity subcomponent's dispatching injector, not one
        // of the fragment's own. Child fragments of this fragment are therefore resolved through
        // the same activity-level factories.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The factory comes from the same app-level provider the activity uses. get() runs again
        // for this fragment.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds one RedeemedOfferFragment subcomponent per fragment instance passed in.
     */
    private final class RedeemedOfferFragmentSubcomponentFactory implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(
          RedeemedOfferFragment fragment) {
        // A null fragment throws Dagger's NullPointerException here, so a subcomponent is never
        // built for a missing fragment.
        Preconditions.checkNotNull(fragment);
        return new RedeemedOfferFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no fields of its own; its bindings come from the activity subcomponent and the app
     * component.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment redeemedOfferFragment) {

      }

      /**
       * Forwards to the helper and ignores the returned instance.
       */
      @Override
      public void inject(RedeemedOfferFragment redeemedOfferFragment) {
        injectRedeemedOfferFragment(redeemedOfferFragment);
      }

      /**
       * Injects the Android injector before the ViewModelFactory, in the same order as the other
       * fragment and the activity.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // Reuses the activity subcomponent's dispatching injector, so nested fragments see the
        // activity's factory set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Draws from the same app-level ViewModelFactory provider as the activity, with a separate
        // get() for this injection.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

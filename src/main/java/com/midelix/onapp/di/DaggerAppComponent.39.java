package com.midelix.onapp.di;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.DineInOffersFragment_MembersInjector;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. Nested classes are non-static, so every subcomponent below
 * reads this component's bindings, such as viewModelFactoryProvider, directly rather than
 * receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared with every nested subcomponent. Each injection calls get() on it, so whether screens
   * share one ViewModelFactory depends on how this provider is bound, not on the injectors below.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one MenuDetailsWithAddOnsActivity. Its fragment factories can only be reached
   * through this instance, so fragments hosted by the activity get their injectors from it.
   */
  private final class MenuDetailsWithAddOnsActivitySubcomponentImpl implements ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent {
    /**
     * One provider per fragment or dialog type the activity can host. Each is null until
     * initialize runs, so initialize must run before inject, or get() on a provider throws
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
     * Assigns every fragment factory provider. The anonymous providers do no work here; a factory
     * is built only when a fragment of that type asks for injection, which keeps activity setup
     * cost flat no matter how many fragment types are listed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MenuDetailsWithAddOnsActivity activity) {
      // Each get() returns a new factory instead of a cached one. The factories hold no state
      // beyond the enclosing subcomponent, so callers must not rely on getting the same factory
      // twice.
      this.landingPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory get(
            ) {
          return new LandingPageFragmentSubcomponentFactory();
        }
      };
      this.regionSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory get(
            ) {
          return new RegionSelectionFragmentSubcomponentFactory();
        }
      };
      this.onBoardingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory get(
            ) {
          return new OnBoardingFragmentSubcomponentFactory();
        }
      };
      this.fragmentCompanySelectSubcomponentFactoryProvider = new Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>() {
        @Override
        public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory get(
            ) {
          return new FragmentCompanySelectSubcomponentFactory();
        }
      };
      this.userDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory get(
            ) {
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
        public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory get(
            ) {
          return new FavouriteMessageDialogSubcomponentFactory();
        }
      };
      this.commonCompanyHeaderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory get(
            ) {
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
        public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory get(
            ) {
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
        public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory get(
            ) {
          return new FavoriteRestaurantFragmentSubcomponentFactory();
        }
      };
      this.inActiveAddressBaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory get(
            ) {
          return new InActiveAddressBaseFragmentSubcomponentFactory();
        }
      };
      this.inactiveCompanyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory get(
            ) {
          return new InactiveCompanyFragmentSubcomponentFactory();
        }
      };
      this.inactiveHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory get(
            ) {
          return new InactiveHomeFragmentSubcomponentFactory();
        }
      };
      this.noInternetFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory get(
            ) {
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
        public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory get(
            ) {
          return new SampleMenuFragmentSubcomponentFactory();
        }
      };
      this.savedAddressesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory get(
            ) {
          return new SavedAddressesFragmentSubcomponentFactory();
        }
      };
      this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider = new Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>() {
        @Override
        public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory get(
            ) {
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
        public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory get(
            ) {
          return new SelectHomeAddressFragmentSubcomponentFactory();
        }
      };
      this.companyDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory get(
            ) {
          return new CompanyDetailFragmentSubcomponentFactory();
        }
      };
      this.homeAddressDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory get(
            ) {
          return new HomeAddressDetailFragmentSubcomponentFactory();
        }
      };
      this.userCardsSheetDialogSubcomponentFactoryProvider = new Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory get(
            ) {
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
        public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory get(
            ) {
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
        public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory get(
            ) {
          return new UserSuggestionDialogSubcomponentFactory();
        }
      };
      this.orderCancelledDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory get(
            ) {
          return new OrderCancelledDialogSubcomponentFactory();
        }
      };
      this.helpCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory get(
            ) {
          return new HelpCategoriesFragmentSubcomponentFactory();
        }
      };
      this.offerSoldOutDialogSubcomponentFactoryProvider = new Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>() {
        @Override
        public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory get(
            ) {
          return new OfferSoldOutDialogSubcomponentFactory();
        }
      };
      // The module name says Activity while the subcomponent and factory are for
      // RedeemedOfferFragment. All three names must match the declarations in
      // FragmentModule_RedeemedOfferActivity, or this assignment will not compile.
      this.redeemedOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory get(
            ) {
          return new RedeemedOfferFragmentSubcomponentFactory();
        }
      };
      // Dine-in screens live in another package but are bound here too. DineInOffersFragment can
      // therefore only be injected while hosted by this activity's subcomponent.
      this.dineInOffersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory get(
            ) {
          return new DineInOffersFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point called with the live activity. The injected fields are set only when this
     * returns, so the activity must not read them before calling inject.
     */
    @Override
    public void inject(MenuDetailsWithAddOnsActivity activity) {
      injectMenuDetailsWithAddOnsActivity(activity);
    }

    /**
     * Returns the same instance it was given so the call can be chained. inject ignores the return
     * value.
     */
    private MenuDetailsWithAddOnsActivity injectMenuDetailsWithAddOnsActivity(
        MenuDetailsWithAddOnsActivity instance) {
      // The AndroidInjector is set first. Fragments hosted by this activity look up their own
      // injector through it, so it has to be in place before any hosted fragment is attached.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The ViewModelFactory field is set through MunchOnActivity's members injector. The field
      // belongs to that superclass, and any activity passed here must extend it.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent with no fields of its own. Everything it injects comes from the
     * enclosing activity and app components, so creating one per fragment costs only an object
     * allocation.
     */
    private final class DineInOffersFragmentSubcomponentImpl implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent {
      private DineInOffersFragmentSubcomponentImpl(DineInOffersFragment fragment) {
      }

      @Override
      public void inject(DineInOffersFragment fragment) {
        injectDineInOffersFragment(fragment);
      }

      /**
       * Same two-step pattern as the activity: the AndroidInjector goes in first so that child
       * fragments can resolve theirs, then the ViewModelFactory.
       */
      private DineInOffersFragment injectDineInOffersFragment(DineInOffersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // A fresh get() on each fragment injection. If the binding is unscoped, each fragment gets
        // its own factory instance.
        DineInOffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Reached only through dineInOffersFragmentSubcomponentFactoryProvider. A new instance is made
     * on every get(), which is harmless because it keeps no state.
     */
    private final class DineInOffersFragmentSubcomponentFactory implements FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent create(
          DineInOffersFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, so the error surfaces at create
        // time instead of later inside inject.
        Preconditions.checkNotNull(fragment);
        return new DineInOffersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Mirrors the DineInOffers subcomponent. The interface is nested under
     * FragmentModule_RedeemedOfferActivity even though it injects a fragment, and this name has to
     * be kept for the implements clause to resolve.
     */
    private final class RedeemedOfferFragmentSubcomponentImpl implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment fragment) {
      }

      @Override
      public void inject(RedeemedOfferFragment fragment) {
        injectRedeemedOfferFragment(fragment);
      }

      /**
       * The AndroidInjector is set before the ViewModelFactory, as for the other screens. Both are
       * reassigned on every call, so injecting the same fragment twice replaces the earlier
       * values.
       */
      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // RedeemedOfferFragment has its own members injector for viewModelFactory, which means the
        // field is declared on that class itself rather than on a shared base.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

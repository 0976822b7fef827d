package com.midelix.onapp.di;

import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.activities.Dashboard;
import com.midelix.onapp.activities.FragmentContainerActivity;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. The two provider fields are read by nested subcomponents through
 * DaggerAppComponent.this, so every fragment injected below draws from these same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is shared by LandingPageFragment and RegionSelectionFragment injection;
   * OnBoardingFragment never reads it.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This subcomponent serves one FragmentContainerActivity. It builds one fragment subcomponent
   * per fragment type that activity hosts.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent {

    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the factory has already rejected null, and the instance
       * to fill arrives again through inject().
       */
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {
      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Injection mutates the passed fragment in place and returns that same object.
       * OnBoardingFragment only receives the Android injector, no view model factory or service.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment fragment) {
        // The fragment's own injector is the activity subcomponent's dispatching injector, so
        // anything this fragment injects resolves through the activity's bindings rather than the
        // root's.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(OnBoardingFragment fragment) {
        // Dagger's checkNotNull throws NullPointerException here, so a null fragment fails before
        // any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {
      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      /**
       * This sets the Android injector, then the view model factory, then the service, all on the
       * same fragment instance.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each inject() call asks the root provider again, so a fragment gets whatever that
        // provider yields at injection time. Whether two fragments share one instance depends on
        // that provider's scope.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(fragment,
            DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(RegionSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {
      }

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      private LandingPageFragment injectLandingPageFragment(LandingPageFragment fragment) {
        // This follows the same steps as RegionSelectionFragment: the activity-level dispatching
        // injector first, then the root-level view model factory and LunchOnService.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(fragment,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(fragment,
            DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * A new subcomponent is made per create() call, so each activity instance gets its own fragment
   * factories.
   */
  private final class FragmentContainerActivitySubcomponentFactory
      implements ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent create(FragmentContainerActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new FragmentContainerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This holds one factory provider per fragment or dialog type that the Dashboard can inject. A
   * type without a field here cannot be injected under this activity.
   */
  private final class DashboardSubcomponentImpl implements ActivityModule_ContributeDashboard.DashboardSubcomponent {
    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    /**
     * The provider fields are not assigned in the declarations; the constructor's only work is the
     * initialize(dashboard) call.
     */
    private DashboardSubcomponentImpl(Dashboard dashboard) {

        initialize(dashboard);

    }
  }
}

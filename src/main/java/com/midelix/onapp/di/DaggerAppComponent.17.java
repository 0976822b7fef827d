package com.midelix.onapp.di;

import com.midelix.dinein.activities.OfferRedeemedActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.pro.SubscriptionDetailsActivity;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The two provider fields below are shared by every nested subcomponent. They are
 * read only when a fragment is injected, so they must be set before any injection runs, or the
 * get() calls will throw a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LunchOnService> provideLunchOnServiceProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory that builds a new OfferRedeemedActivity subcomponent for each activity instance passed
   * in.
   */
  private final class OfferRedeemedActivitySubcomponentFactory
      implements ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent
        create(OfferRedeemedActivity activity) {
      // Rejects a null activity here, with a NullPointerException, rather than at a later
      // injection step.
      Preconditions.checkNotNull(activity);
      return new OfferRedeemedActivitySubcomponentImpl(activity);
    }
  }

  private final class SubscriptionDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionDetailsActivity
          .SubscriptionDetailsActivitySubcomponent {
    /**
     * This activity's subcomponent keeps one factory provider for each fragment and dialog type
     * listed below. A type needs an entry here before it can be injected under this activity.
     */
    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
        onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
        mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>
        appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>
        inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>
        orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent
            .Factory>
        homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>
        sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent
            .Factory>
        savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment
        .RegionAndLanguageFragmentSubcomponent.Factory>
        regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>
        userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment
        .CommonCompanyHeaderFragmentSubcomponent.Factory>
        commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>
        landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>
        fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent
            .Factory>
        selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>
        menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>
        dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
        connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
        redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>
        companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>
        ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>
        cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>
        verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent
            .Factory>
        helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent
            .Factory>
        regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
            .Factory>
        inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment
        .FavoriteRestaurantFragmentSubcomponent.Factory>
        favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment
        .InActiveAddressBaseFragmentSubcomponent.Factory>
        inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>
        userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
            .Factory>
        favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OrderConfirmationWithRecommendations
                .OrderConfirmationWithRecommendationsSubcomponent.Factory>
        orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
        offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>
        userCardsSheetDialogSubcomponentFactoryProvider;

    /**
     * The activity is passed only to initialize(), which sets up the provider fields. It is not
     * kept as a field.
     */
    private SubscriptionDetailsActivitySubcomponentImpl(SubscriptionDetailsActivity activity) {

      initialize(activity);
    }

  }

  /**
   * Subcomponent for one OfferRedeemedActivity. The nested fragment subcomponents call back into
   * it through OfferRedeemedActivitySubcomponentImpl.this. That way each fragment gets this
   * activity's dispatching injector, and the fragment's own children can be injected from it.
   */
  private final class OfferRedeemedActivitySubcomponentImpl
      implements ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent {

    /**
     * Creates one OnBoardingFragment subcomponent for each fragment instance. A null fragment is
     * rejected.
     */
    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects LandingPageFragment with the activity's injector, the app-level ViewModelFactory and
     * the LunchOnService.
     */
    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The same instance is passed again to inject().
       */
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {
      }

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      /**
       * The Android injector is set first, then the two app-level dependencies. Every get() call
       * is made again on each injection, so a fragment that is re-injected gets whatever its
       * providers return at that moment.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    /**
     * Creates one RegionSelectionFragment subcomponent for each fragment instance. A null fragment
     * is rejected.
     */
    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent
            .Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * RegionSelectionFragment needs the same three dependencies as LandingPageFragment. The two
     * injection paths must be kept in step if either fragment's injected members change.
     */
    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {
      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      /**
       * It gets the same members in the same order as injectLandingPageFragment, and returns the
       * instance it was given.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(
          RegionSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    /**
     * Creates one LandingPageFragment subcomponent for each fragment instance. A null fragment is
     * rejected.
     */
    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OnBoardingFragment gets only the activity's Android injector. It has no ViewModelFactory and
     * no LunchOnService.
     */
    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {
      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Setting the injector is enough for this fragment to inject its own child fragments through
       * the activity's dispatching injector.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}

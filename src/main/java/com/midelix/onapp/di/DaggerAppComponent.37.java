package com.midelix.onapp.di;

import com.midelix.card.AddCardActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-wide component. Activity subcomponents are nested in it, and fragment
 * subcomponents are nested in the activity they belong to, so each level can read the providers of
 * the levels above.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These provider fields are not final and are read by nested subcomponents through
   * DaggerAppComponent.this. They must be assigned before any fragment that uses them is injected,
   * or get() is called on null.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is an inner, non-static class so that it and its nested fragment subcomponents can reach
   * the outer component's providers and repositories through DaggerAppComponent.this.
   */
  private final class AddCardActivitySubcomponentImpl
      implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      /**
       * The fragment passed to create is not stored. inject works on whichever instance it
       * receives, which need not be the one given to the factory.
       */
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {}

      @Override
      public void inject(FragmentCompanySelect select) {
        injectFragmentCompanySelect(select);
      }

      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect select) {
        // The inherited Android injector is set before the fragment's own fields. It comes from
        // the enclosing AddCardActivity subcomponent, so anything this fragment injects later is
        // resolved through that activity's injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            select, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Both repositories are resolved on the outer application component rather than on the
        // AddCardActivity subcomponent.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(
            select, DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(
            select, DaggerAppComponent.this.homeRepository());
        // inject discards this return value. The same instance is returned, only to allow
        // chaining.
        return select;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
          FragmentCompanySelect select) {
        // This is the only null guard for the fragment, because the constructor ignores its
        // argument. A null fragment throws NullPointerException here, before any subcomponent is
        // built.
        Preconditions.checkNotNull(select);
        return new FragmentCompanySelectSubcomponentImpl(select);
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {}

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Only the Android injector is set here, because this fragment has no other injected
       * members.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            fragment, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {}

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      private RegionSelectionFragment injectRegionSelectionFragment(
          RegionSelectionFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            fragment, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // get() is called on every injection. Two fragments share a factory only if this provider
        // hands back the same instance each time.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(
            fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(
            fragment, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {}

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      /**
       * The order matches RegionSelectionFragment: Android injector first, then the view model
       * factory, then the service.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            fragment, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(
            fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(
            fragment, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds one AddCardActivity subcomponent per activity instance passed in. A null activity is
   * rejected before construction.
   */
  private final class AddCardActivitySubcomponentFactory
      implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent create(
        AddCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCardActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This holds one subcomponent-factory provider per fragment or dialog type that can be injected
   * while this activity is running.
   */
  private final class MenuDetailsWithAddOnsActivitySubcomponentImpl
      implements ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent {
    /**
     * Each field yields a factory, not a fragment subcomponent. A subcomponent is only created
     * when a fragment of that type asks to be injected.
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
    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>
        regionSelectionFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>
        sampleMenuFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>
        savedAddressesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>
        selectHomeAddressFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>
        userCardsSheetDialogSubcomponentFactoryProvider;
    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>
        userDetailsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>
        userSuggestionDialogSubcomponentFactoryProvider;
    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>
        verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    /**
     * initialize must run in the constructor so every factory provider field is set before the
     * subcomponent injects anything.
     */
    private MenuDetailsWithAddOnsActivitySubcomponentImpl(MenuDetailsWithAddOnsActivity activity) {
      initialize(activity);
    }
  }
}

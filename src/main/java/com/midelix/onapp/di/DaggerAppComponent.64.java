package com.midelix.onapp.di;

import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.activities.AppOnBoardingActivity;
import com.midelix.onapp.activities.SignUpActivity;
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
 * Root component. It holds the app-wide providers that every nested activity and fragment
 * subcomponent below reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() at each fragment injection, so every injected fragment asks this provider
   * again instead of sharing a field copy.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Inner (non-static) class, so its fragment subcomponents can reach both this activity's
   * injector and the root component's providers.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent {

    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new RegionSelectionFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      /**
       * The fragment is not stored; inject works on the instance passed to it.
       */
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {}

      @Override
      public void inject(RegionSelectionFragment instance) {
        injectRegionSelectionFragment(instance);
      }

      /**
       * Returns the instance for chaining, but inject ignores the return value.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment instance) {
        // The AndroidInjector comes from the sign-up activity's subcomponent. Child fragments of
        // this fragment therefore resolve against the sign-up graph, not the root one.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The field values come from the root component, so every activity subcomponent shares the
        // same bindings.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
          FragmentCompanySelect instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new FragmentCompanySelectSubcomponentImpl(instance);
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {}

      @Override
      public void inject(FragmentCompanySelect instance) {
        injectFragmentCompanySelect(instance);
      }

      /**
       * Unlike its siblings, this fragment gets repositories rather than the view-model factory
       * and service. Each one is fetched fresh from the root component's methods on every
       * injection.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(
            instance, DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(
            instance, DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new LandingPageFragmentSubcomponentImpl(instance);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {}

      @Override
      public void inject(LandingPageFragment instance) {
        injectLandingPageFragment(instance);
      }

      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new OnBoardingFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {}

      @Override
      public void inject(OnBoardingFragment instance) {
        injectOnBoardingFragment(instance);
      }

      /**
       * This fragment only needs the AndroidInjector, so it declares no fields of its own to
       * inject.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Builds one sign-up subcomponent per SignUpActivity instance it is given.
   */
  private final class SignUpActivitySubcomponentFactory
      implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(
        SignUpActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the onboarding activity. Several fragment types bound under sign-up, such as
   * landing, onboarding, region selection and company select, have factory providers here too. The
   * same fragment class can therefore be injected under either activity, and each time it gets
   * that activity's dispatching injector.
   */
  private final class AppOnBoardingActivitySubcomponentImpl
      implements ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent {
    /**
     * One provider per fragment or dialog type this activity can inject. None is assigned where it
     * is declared, so they must not be read before the constructor finishes.
     */
    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>
        menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory>
        commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory>
        selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory>
        companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory>
        homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory>
        userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>
        ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>
        helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory>
        landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
        offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
        mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory>
        favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>
        appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory>
        redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory>
        orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory>
        favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory>
        savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
        connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory>
        dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
        onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory>
        regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory>
        fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory>
        inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory>
        userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory>
        regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>
        sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>
        cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory>
        inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory>
        inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory>
        userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory>
        orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory>
        verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    /**
     * Any assignment of the provider fields happens inside initialize, so it has to run before the
     * subcomponent is used.
     */
    private AppOnBoardingActivitySubcomponentImpl(AppOnBoardingActivity activity) {
      initialize(activity);
    }
  }
}

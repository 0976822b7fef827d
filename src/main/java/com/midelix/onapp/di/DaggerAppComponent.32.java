package com.midelix.onapp.di;

import com.midelix.card.AddCardActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.order.activities.OrderDetailsActivity;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. Its provider fields are read by the nested subcomponents through
 * DaggerAppComponent.this, so every nested class shares the same two providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and null until assigned. Any fragment injection that reaches .get() before this is
   * set fails with a NullPointerException.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-OrderDetailsActivity scope. Its fragment subcomponents reach back into it for the
   * activity's dispatching injector, so each fragment is tied to the activity that created it.
   */
  private final class OrderDetailsActivitySubcomponentImpl implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent {

    /**
     * Builds the OnBoardingFragment subcomponent. A new one is made for each create call.
     */
    private final class OnBoardingFragmentSubcomponentFactory implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new OnBoardingFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      /**
       * The instance is not kept. Injection works on the fragment passed to inject, not on this
       * one.
       */
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment instance) {


      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Returns the same fragment it was given. The caller in inject ignores the result.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // Hands the fragment the enclosing activity's injector rather than an app-level one, so
        // fragments it hosts resolve against this activity's bindings. OnBoardingFragment gets
        // nothing else.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionSelectionFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment instance) {


      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      /**
       * Order matters only in that all three fields are set before inject returns. Each get() is
       * called per injection, so whether two fragments share an instance depends on the binding,
       * not on this method.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Uses the app-level providers, so this fragment sees the same ViewModelFactory binding as
        // every other fragment that injects one.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LandingPageFragmentSubcomponentImpl(instance);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment instance) {


      }

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      /**
       * Same three steps as RegionSelectionFragment: the activity injector first, then the
       * ViewModelFactory, then LunchOnService.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for OrderDetailsActivity. Each create yields a fresh activity subcomponent.
   */
  private final class OrderDetailsActivitySubcomponentFactory implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent create(
        OrderDetailsActivity instance) {
      // Rejects a null activity before anything is built.
      Preconditions.checkNotNull(instance);
      return new OrderDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-AddCardActivity scope. It holds one factory provider for each fragment or dialog type it
   * can inject.
   */
  private final class AddCardActivitySubcomponentImpl implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {
    /**
     * All factory providers below are null until assigned. The constructor's only step is the
     * initialize call.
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

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    /**
     * The activity instance is passed to initialize and not stored here.
     */
    private AddCardActivitySubcomponentImpl(AddCardActivity instance) {


      // Must run inside the constructor. Otherwise the factory providers stay null when a fragment
      // asks for its subcomponent.
      initialize(instance);
    }
  }
}

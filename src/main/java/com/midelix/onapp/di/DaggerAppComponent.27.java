package com.midelix.onapp.di;
import com.midelix.lib.ViewModelFactory;
import com.midelix.onapp.activities.AppLaunchActivity;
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
 * Root component implementing AppComponent. It holds the app-wide providers that every nested
 * subcomponent reads through DaggerAppComponent.this, so one provider instance serves all
 * activities and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() at each fragment injection. Whether fragments share one service instance
   * depends on how this binding is scoped, not on the callers.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for OrderDetailsActivity. It keeps one factory provider for each fragment or
   * dialog that can be injected while this activity is alive.
   */
  private final class OrderDetailsActivitySubcomponentImpl implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent {
    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

    /**
     * initialize must run here in the constructor, so every factory provider is set before
     * anything asks this subcomponent to inject.
     */
    private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivity orderDetailsActivityArg) {

      initialize(orderDetailsActivityArg);

    }
  }

  /**
   * Creates one AppLaunchActivity subcomponent for each activity instance it receives.
   */
  private final class AppLaunchActivitySubcomponentFactory implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent create(AppLaunchActivity activity) {
      // Fails fast with a NullPointerException on a null activity, instead of building a
      // subcomponent with nothing bound.
      Preconditions.checkNotNull(activity);
      return new AppLaunchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AppLaunchActivity. It can inject only three fragments: region selection,
   * landing page and onboarding.
   */
  private final class AppLaunchActivitySubcomponentImpl implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {
    private final class RegionSelectionFragmentSubcomponentFactory implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(RegionSelectionFragment fragment) {
        // A null fragment is rejected here, before any injection starts.
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LandingPageFragmentSubcomponentFactory implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(OnBoardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state of its own. The constructor argument is unused, and every value injected
     * comes from the enclosing component instances.
     */
    private final class RegionSelectionFragmentSubcomponentImpl implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment regionSelectionFragmentArg) {


      }

      @Override
      public void inject(RegionSelectionFragment regionSelectionFragment) {
        injectRegionSelectionFragment(regionSelectionFragment);
      }

      /**
       * Base-class members are set first (the android injector from DaggerFragment), then the
       * fragment's own fields. Keep this order so the subclass fields are filled on top of a
       * complete base. The instance is returned only for chaining; inject ignores it.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment instance) {
        // Passes the enclosing activity subcomponent's dispatching injector. Fragments nested
        // inside this one are then resolved against the AppLaunchActivity bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // A fresh get() call is made on each injection. Re-injecting the same fragment asks the
        // provider again rather than reusing an earlier value.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class LandingPageFragmentSubcomponentImpl implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment landingPageFragmentArg) {


      }

      @Override
      public void inject(LandingPageFragment landingPageFragment) {
        injectLandingPageFragment(landingPageFragment);
      }

      /**
       * Same order as region selection: android injector first, then the view model factory, then
       * the service.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment onBoardingFragmentArg) {


      }

      @Override
      public void inject(OnBoardingFragment onBoardingFragment) {
        injectOnBoardingFragment(onBoardingFragment);
      }

      /**
       * Onboarding receives only the android injector. It gets no view model factory and no
       * service, so any field it expects beyond that stays unset.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}

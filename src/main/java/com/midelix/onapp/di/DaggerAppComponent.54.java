package com.midelix.onapp.di;

import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.CartActivity;
import com.midelix.onapp.activities.CartActivity_MembersInjector;
import com.midelix.onapp.activities.CheckoutActivity;
import com.midelix.onapp.activities.EditMenuDetails;
import com.midelix.onapp.activities.SplashWebView;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.order.activities.OrderTrackingActivity;
import com.midelix.pro.ManageProSubscriptionWeb;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. The provider fields are not final, so each must be assigned before
 * any subcomponent below injects; a call to get() on an unset field throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every fragment injection that needs it. Whether each get() returns a shared or a fresh
   * service depends on this provider's binding.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Shared by every activity and fragment injector below. Each injection calls get() again rather
   * than keeping one result.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope for fragments hosted in OrderTrackingActivity. Its fragments take their Android injector
   * from this activity scope, not from the root, so their own children resolve through this graph.
   */
  private final class OrderTrackingActivitySubcomponentImpl implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent {

    /**
     * The fragment argument is not stored; it only satisfies the factory signature.
     */
    private final class OnBoardingFragmentSubcomponentImpl implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {
      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Only the Android injector is set here; OnBoardingFragment gets no view model factory or
       * service.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment fragment) {
        // Supertype members (DaggerFragment) are set first, before any of the fragment's own
        // fields, matching Java construction order.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(OnBoardingFragment fragment) {
        // A null fragment fails here with NullPointerException at creation time, rather than later
        // inside inject.
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {
      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      /**
       * Sets three members in order: the inherited Android injector first, then the fragment's own
       * factory and service. The two get() calls run on each injection, so injecting the same
       * fragment twice replaces both fields.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(fragment, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(RegionSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {
      }

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      /**
       * Same member set and order as RegionSelectionFragment; the two differ only in which members
       * injector they target.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(fragment, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return fragment;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builds the order-tracking scope. Each create() call returns a new scope, and no instance is
   * cached between calls.
   */
  private final class OrderTrackingActivitySubcomponentFactory implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent create(OrderTrackingActivity activity) {
      // Rejects a null activity before the scope is built.
      Preconditions.checkNotNull(activity);
      return new OrderTrackingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activity-level injector. Its Android injector comes from the root, not from any activity
   * scope.
   */
  private final class SplashWebViewSubcomponentImpl implements ActivityModule_ContributeSplashWebView.SplashWebViewSubcomponent {
    private SplashWebViewSubcomponentImpl(SplashWebView view) {
    }

    @Override
    public void inject(SplashWebView view) {
      injectSplashWebView(view);
    }

    /**
     * The view model factory is set through MunchOnActivity_MembersInjector, the supertype's
     * injector. No service is injected here.
     */
    private SplashWebView injectSplashWebView(SplashWebView view) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(view, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(view, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return view;
    }
  }

  private final class SplashWebViewSubcomponentFactory implements ActivityModule_ContributeSplashWebView.SplashWebViewSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashWebView.SplashWebViewSubcomponent create(SplashWebView view) {
      Preconditions.checkNotNull(view);
      return new SplashWebViewSubcomponentImpl(view);
    }
  }

  private final class ManageProSubscriptionWebSubcomponentImpl implements ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent {
    private ManageProSubscriptionWebSubcomponentImpl(ManageProSubscriptionWeb web) {
    }

    @Override
    public void inject(ManageProSubscriptionWeb web) {
      injectManageProSubscriptionWeb(web);
    }

    /**
     * Same shape as SplashWebView: root Android injector, then the supertype's view model factory.
     */
    private ManageProSubscriptionWeb injectManageProSubscriptionWeb(ManageProSubscriptionWeb web) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(web, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(web, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return web;
    }
  }

  private final class ManageProSubscriptionWebSubcomponentFactory implements ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent create(ManageProSubscriptionWeb web) {
      Preconditions.checkNotNull(web);
      return new ManageProSubscriptionWebSubcomponentImpl(web);
    }
  }

  private final class EditMenuDetailsSubcomponentImpl implements ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent {
    private EditMenuDetailsSubcomponentImpl(EditMenuDetails details) {
    }

    @Override
    public void inject(EditMenuDetails details) {
      injectEditMenuDetails(details);
    }

    /**
     * Same shape as SplashWebView; only the Android injector and view model factory are set.
     */
    private EditMenuDetails injectEditMenuDetails(EditMenuDetails details) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(details, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(details, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return details;
    }
  }

  private final class EditMenuDetailsSubcomponentFactory implements ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent create(EditMenuDetails details) {
      Preconditions.checkNotNull(details);
      return new EditMenuDetailsSubcomponentImpl(details);
    }
  }

  private final class CartActivitySubcomponentImpl implements ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent {
    private CartActivitySubcomponentImpl(CartActivity activity) {
    }

    @Override
    public void inject(CartActivity activity) {
      injectCartActivity(activity);
    }

    /**
     * Unlike the web and menu activities, the view model factory is set through CartActivity's own
     * members injector rather than the MunchOnActivity one.
     */
    private CartActivity injectCartActivity(CartActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      CartActivity_MembersInjector.injectViewModelFactory(activity, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return activity;
    }
  }

  /**
   * A null activity throws here. Otherwise a new, stateless subcomponent is returned on every
   * call.
   */
  private final class CartActivitySubcomponentFactory implements ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent create(CartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CartActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for CheckoutActivity. It holds one factory provider per fragment or dialog type that can
   * be attached to this activity.
   */
  private final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {
    /**
     * Every provider field below stays null until initialize runs, so the constructor must call
     * initialize before the scope is used.
     */
    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

    /**
     * OnBoarding, LandingPage and RegionSelection appear here as well as in the order-tracking
     * scope. Each scope keeps its own factory for them.
     */
    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    /**
     * The activity argument goes to initialize, not into a field.
     */
    private CheckoutActivitySubcomponentImpl(CheckoutActivity checkoutActivityParam) {

      initialize(checkoutActivityParam);

    }
  }
}

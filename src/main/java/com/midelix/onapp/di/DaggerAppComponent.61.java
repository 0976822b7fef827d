package com.midelix.onapp.di;

import com.midelix.account.AccountCreditsActivity;
import com.midelix.account.ChangeEmailActivity;
import com.midelix.account.ChangePasswordActivity;
import com.midelix.account.ChangeUserNameActivity;
import com.midelix.account.ForgotPasswordActivity;
import com.midelix.account.ManageNotificationsActivity;
import com.midelix.account.ManageOtherNotifications;
import com.midelix.account.MealPreferenceActivity;
import com.midelix.account.ReferAndEarnActivity;
import com.midelix.account.SavingsActivity;
import com.midelix.account.fragments.AccountFragment;
import com.midelix.account.fragments.ConnectHRFragment;
import com.midelix.account.fragments.ProfileFragment;
import com.midelix.account.fragments.RegionAndLanguageFragment;
import com.midelix.card.AddCardActivity;
import com.midelix.card.EditCardActivity;
import com.midelix.card.PaymentMethodsActivity;
import com.midelix.card.bottomsheets.CardCVVDialog;
import com.midelix.card.bottomsheets.UserCardsSheetDialog;
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;
import com.midelix.csautomation.activities.HelpAnswerActivity;
import com.midelix.csautomation.activities.HelpSuccessActivity;
import com.midelix.csautomation.activities.OrderCancellationActivity;
import com.midelix.csautomation.activities.QuestionsActivity;
import com.midelix.csautomation.fragments.HelpCategoriesFragment;
import com.midelix.dinein.OfferSoldOutDialog;
import com.midelix.dinein.activities.DineInOfferDetailsActivity;
import com.midelix.dinein.activities.OfferRedeemedActivity;
import com.midelix.dinein.fragments.DineInOffersFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.lib.GeneralWebViewActivity;
import com.midelix.lib.ui.AppRatingDialog;
import com.midelix.lib.ui.OrderCancelledDialog;
import com.midelix.munchonlib.MunchOnActivity;
import com.midelix.munchonlib.customviews.FavouriteMessageDialog;
import com.midelix.munchonlib.customviews.MealRatingDialog;
import com.midelix.onapp.activities.AppLaunchActivity;
import com.midelix.onapp.activities.AppOnBoardingActivity;
import com.midelix.onapp.activities.CartActivity;
import com.midelix.onapp.activities.CheckoutActivity;
import com.midelix.onapp.activities.Dashboard;
import com.midelix.onapp.activities.DinnerOnBoardingActivity;
import com.midelix.onapp.activities.EditMenuDetails;
import com.midelix.onapp.activities.FavouriteScreenActivity;
import com.midelix.onapp.activities.FragmentContainerActivity;
import com.midelix.onapp.activities.LoginActivity;
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity;
import com.midelix.onapp.activities.SignUpActivity;
import com.midelix.onapp.activities.SplashActivity;
import com.midelix.onapp.activities.SplashWebView;
import com.midelix.onapp.dialogs.UserSuggestionDialog;
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment;
import com.midelix.onapp.fragments.CompanyDetailFragment;
import com.midelix.onapp.fragments.FavoriteRestaurantFragment;
import com.midelix.onapp.fragments.HomeAddressDetailFragment;
import com.midelix.onapp.fragments.InActiveAddressBaseFragment;
import com.midelix.onapp.fragments.MapFragment;
import com.midelix.onapp.fragments.NoInternetFragment;
import com.midelix.onapp.fragments.SampleMenuFragment;
import com.midelix.onapp.fragments.SavedAddressesFragment;
import com.midelix.onapp.fragments.SelectHomeAddressFragment;
import com.midelix.onapp.fragments.inactive.InactiveCompanyFragment;
import com.midelix.onapp.fragments.inactive.InactiveHomeFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.menu.MenuFragment;
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect;
import com.midelix.onapp.fragments.signup.UserDetailsFragment;
import com.midelix.onapp.repo.GeocodeRepository;
import com.midelix.ops.StartChatActivity;
import com.midelix.order.activities.OrderDetailsActivity;
import com.midelix.order.activities.OrderTrackingActivity;
import com.midelix.order.fragments.OrdersFragment;
import com.midelix.phone.ChangePhoneNumberActivity;
import com.midelix.phone.VerifyPhoneNumberActivity;
import com.midelix.pro.ManageProSubscriptionWeb;
import com.midelix.pro.MultipleSubscriptionsActivity;
import com.midelix.pro.SubscriptionDetailsActivity;
import com.midelix.promo.AddPromoActivity;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one Provider field per injectable activity,
 * fragment or dialog, and each field supplies the factory for that screen's injector subcomponent.
 * The inner subcomponent classes read these fields directly, so every subcomponent shares one set
 * of factories per DaggerAppComponent instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, so each one must be assigned before any method that reads
   * it runs. The map below reads the field values at the moment it is called, so an unassigned
   * field would put a null provider into the map.
   */
  private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory>
      accountCreditsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory>
      addCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory>
      addPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory>
      appLaunchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory>
      appOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory>
      cartActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory>
      changeEmailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory>
      changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory>
      changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory>
      dashboardSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory>
      dineInOfferDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory>
      dinnerOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory>
      editCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory>
      editMenuDetailsSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory>
      favouriteScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory>
      fragmentContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory>
      generalWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory>
      helpAnswerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory>
      helpSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory>
      manageNotificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory>
      manageOtherNotificationsSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory>
      manageProSubscriptionWebSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory>
      mealPreferenceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory>
      munchOnActivitySubcomponentFactoryProvider;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerAppComponent and reads
   * that outer instance's provider fields. Its dispatcher covers all 80 mapped classes, not only
   * sign-up screens.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
    // Maps each injectable screen class to the factory of its injector subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 80 matches the 80 put calls below, so adding or removing a screen should
      // change this number to keep the sizing exact. Each class key appears only once; a second
      // put with the same class would leave just one entry for that key. The order of the puts
      // does not change lookup, which goes by class key. Each raw (Provider) cast is needed
      // because Java generics are invariant. A provider typed to one screen's own factory is not a
      // Provider<AndroidInjector.Factory<?>>, so without the cast the put does not compile. The
      // cast is unchecked, so a provider attached to the wrong class key still compiles. The
      // mistake only shows up at runtime, when that factory is used for the wrong screen.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(MunchOnActivity.class, (Provider) munchOnActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(SavingsActivity.class, (Provider) savingsActivitySubcomponentFactoryProvider)
          .put(
              AppOnBoardingActivity.class,
              (Provider) appOnBoardingActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(
              PaymentMethodsActivity.class,
              (Provider) paymentMethodsActivitySubcomponentFactoryProvider)
          .put(
              ReferAndEarnActivity.class,
              (Provider) referAndEarnActivitySubcomponentFactoryProvider)
          .put(AddPromoActivity.class, (Provider) addPromoActivitySubcomponentFactoryProvider)
          .put(EditCardActivity.class, (Provider) editCardActivitySubcomponentFactoryProvider)
          .put(
              AccountCreditsActivity.class,
              (Provider) accountCreditsActivitySubcomponentFactoryProvider)
          .put(
              ManageNotificationsActivity.class,
              (Provider) manageNotificationsActivitySubcomponentFactoryProvider)
          .put(
              MealPreferenceActivity.class,
              (Provider) mealPreferenceActivitySubcomponentFactoryProvider)
          .put(
              GeneralWebViewActivity.class,
              (Provider) generalWebViewActivitySubcomponentFactoryProvider)
          .put(
              ChangeUserNameActivity.class,
              (Provider) changeUserNameActivitySubcomponentFactoryProvider)
          .put(
              ChangeEmailActivity.class,
              (Provider) changeEmailActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(
              DinnerOnBoardingActivity.class,
              (Provider) dinnerOnBoardingActivitySubcomponentFactoryProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
              ChangePhoneNumberActivity.class,
              (Provider) changePhoneNumberActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneNumberActivity.class,
              (Provider) verifyPhoneNumberActivitySubcomponentFactoryProvider)
          .put(
              ManageOtherNotifications.class,
              (Provider) manageOtherNotificationsSubcomponentFactoryProvider)
          .put(StartChatActivity.class, (Provider) startChatActivitySubcomponentFactoryProvider)
          .put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider)
          .put(CartActivity.class, (Provider) cartActivitySubcomponentFactoryProvider)
          .put(EditMenuDetails.class, (Provider) editMenuDetailsSubcomponentFactoryProvider)
          .put(
              ManageProSubscriptionWeb.class,
              (Provider) manageProSubscriptionWebSubcomponentFactoryProvider)
          .put(SplashWebView.class, (Provider) splashWebViewSubcomponentFactoryProvider)
          .put(
              OrderTrackingActivity.class,
              (Provider) orderTrackingActivitySubcomponentFactoryProvider)
          .put(Dashboard.class, (Provider) dashboardSubcomponentFactoryProvider)
          .put(
              FragmentContainerActivity.class,
              (Provider) fragmentContainerActivitySubcomponentFactoryProvider)
          .put(
              MenuDetailsWithAddOnsActivity.class,
              (Provider) menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)
          .put(AddCardActivity.class, (Provider) addCardActivitySubcomponentFactoryProvider)
          .put(
              OrderDetailsActivity.class,
              (Provider) orderDetailsActivitySubcomponentFactoryProvider)
          .put(AppLaunchActivity.class, (Provider) appLaunchActivitySubcomponentFactoryProvider)
          .put(QuestionsActivity.class, (Provider) questionsActivitySubcomponentFactoryProvider)
          .put(HelpAnswerActivity.class, (Provider) helpAnswerActivitySubcomponentFactoryProvider)
          .put(
              HelpSuccessActivity.class,
              (Provider) helpSuccessActivitySubcomponentFactoryProvider)
          .put(
              FavouriteScreenActivity.class,
              (Provider) favouriteScreenActivitySubcomponentFactoryProvider)
          .put(
              MultipleSubscriptionsActivity.class,
              (Provider) multipleSubscriptionsActivitySubcomponentFactoryProvider)
          .put(
              SubscriptionDetailsActivity.class,
              (Provider) subscriptionDetailsActivitySubcomponentFactoryProvider)
          .put(
              OfferRedeemedActivity.class,
              (Provider) offerRedeemedActivitySubcomponentFactoryProvider)
          .put(
              DineInOfferDetailsActivity.class,
              (Provider) dineInOfferDetailsActivitySubcomponentFactoryProvider)
          .put(
              OrderCancellationActivity.class,
              (Provider) orderCancellationActivitySubcomponentFactoryProvider)
          .put(LandingPageFragment.class, (Provider) landingPageFragmentSubcomponentFactoryProvider)
          .put(
              RegionSelectionFragment.class,
              (Provider) regionSelectionFragmentSubcomponentFactoryProvider)
          .put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentFactoryProvider)
          .put(
              FragmentCompanySelect.class,
              (Provider) fragmentCompanySelectSubcomponentFactoryProvider)
          .put(
              UserDetailsFragment.class, (Provider) userDetailsFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
          .put(MealRatingDialog.class, (Provider) mealRatingDialogSubcomponentFactoryProvider)
          .put(
              FavouriteMessageDialog.class,
              (Provider) favouriteMessageDialogSubcomponentFactoryProvider)
          .put(
              CommonCompanyHeaderFragment.class,
              (Provider) commonCompanyHeaderFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .put(
              RegionAndLanguageFragment.class,
              (Provider) regionAndLanguageFragmentSubcomponentFactoryProvider)
          .put(ConnectHRFragment.class, (Provider) connectHRFragmentSubcomponentFactoryProvider)
          .put(
              FavoriteRestaurantFragment.class,
              (Provider) favoriteRestaurantFragmentSubcomponentFactoryProvider)
          .put(
              InActiveAddressBaseFragment.class,
              (Provider) inActiveAddressBaseFragmentSubcomponentFactoryProvider)
          .put(
              InactiveCompanyFragment.class,
              (Provider) inactiveCompanyFragmentSubcomponentFactoryProvider)
          .put(
              InactiveHomeFragment.class, (Provider) inactiveHomeFragmentSubcomponentFactoryProvider)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
          .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider)
          .put(
              SampleMenuFragment.class, (Provider) sampleMenuFragmentSubcomponentFactoryProvider)
          .put(
              SavedAddressesFragment.class,
              (Provider) savedAddressesFragmentSubcomponentFactoryProvider)
          .put(
              OrderConfirmationWithRecommendations.class,
              (Provider) orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
          .put(
              AppRatingDialog.class, (Provider) appRatingDialogSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(
              SelectHomeAddressFragment.class,
              (Provider) selectHomeAddressFragmentSubcomponentFactoryProvider)
          .put(
              CompanyDetailFragment.class,
              (Provider) companyDetailFragmentSubcomponentFactoryProvider)
          .put(
              HomeAddressDetailFragment.class,
              (Provider) homeAddressDetailFragmentSubcomponentFactoryProvider)
          .put(
              UserCardsSheetDialog.class,
              (Provider) userCardsSheetDialogSubcomponentFactoryProvider)
          .put(CardCVVDialog.class, (Provider) cardCVVDialogSubcomponentFactoryProvider)
          .put(
              VerifyMadaCardOTPDialog.class,
              (Provider) verifyMadaCardOTPDialogSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              UserSuggestionDialog.class,
              (Provider) userSuggestionDialogSubcomponentFactoryProvider)
          .put(
              OrderCancelledDialog.class,
              (Provider) orderCancelledDialogSubcomponentFactoryProvider)
          .put(
              HelpCategoriesFragment.class,
              (Provider) helpCategoriesFragmentSubcomponentFactoryProvider)
          .put(
              OfferSoldOutDialog.class, (Provider) offerSoldOutDialogSubcomponentFactoryProvider)
          .put(
              RedeemedOfferFragment.class,
              (Provider) redeemedOfferFragmentSubcomponentFactoryProvider)
          .put(
              DineInOffersFragment.class,
              (Provider) dineInOffersFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a fresh 80-entry map and a new dispatcher, because nothing here is cached.
     * A caller that needs the injector repeatedly should keep the result rather than call this
     * again. A screen class that is missing from the map cannot be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The class-keyed map is the only source of factories here, since the string-keyed map
      // passed second is always empty. The dispatcher therefore knows exactly 80 classes (80 class
      // keys plus 0 string keys).
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call returns a new GeocodeRepository with no scoping in this method. Two callers never
     * share a repository through this method, even when they share the service.
     */
    private GeocodeRepository geocodeRepository() {
      // get() runs on every call. Whether the same service instance comes back each time is
      // decided by provideLunchOnServiceProvider, not by this method.
      return new GeocodeRepository(provideLunchOnServiceProvider.get());
    }
  }

}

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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component. It holds one provider per activity, and each provider yields that
 * activity's subcomponent factory. The fields are not final and are read at the moment the
 * dispatch map is built, so each one must already be assigned before the first injection dispatch.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * DineInOfferDetailsActivity is also reachable from the offer-redeemed subcomponent's map. That
   * map reads this field through the outer instance each time it is built.
   */
  private Provider<
          ActivityModule_ContributeDineInOfferDetailsActivity
              .DineInOfferDetailsActivitySubcomponent.Factory>
      dineInOfferDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory>
      munchOnActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * The module name ContributeManageNotifications drops the Activity suffix, but the factory is
   * keyed to ManageNotificationsActivity.class. Keep the two in step when renaming.
   */
  private Provider<
          ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent
              .Factory>
      manageNotificationsActivitySubcomponentFactoryProvider;

  /**
   * ManageOtherNotifications has no Activity suffix, yet it is registered alongside the activities
   * through DaggerAppComponent.this rather than with the fragment entries.
   */
  private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory>
          manageOtherNotificationsSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory>
      mealPreferenceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory>
          forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent
              .Factory>
      changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory>
          changePasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent
              .Factory>
      changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent
              .Factory>
      dinnerOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory>
      dashboardSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent
              .Factory>
      manageProSubscriptionWebSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory>
          accountCreditsActivitySubcomponentFactoryProvider;

  /**
   * The module method is named ManageEditMenuDetails, while the subcomponent and map key use
   * EditMenuDetails. Only the map key decides which screen this factory serves, so a rename on
   * either side must keep the key pointing at EditMenuDetails.class.
   */
  private Provider<
          ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory>
      editMenuDetailsSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent
              .Factory>
      fragmentContainerActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory>
      changeEmailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory>
      editCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory>
          addCardActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent
              .Factory>
      generalWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory>
          helpAnswerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory>
          helpSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory>
          addPromoActivitySubcomponentFactoryProvider;

  /**
   * AppLaunchActivity and SplashActivity are separate keys with separate providers. Launching one
   * does not inject the other.
   */
  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent
          .Factory>
      appLaunchActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent
              .Factory>
      favouriteScreenActivitySubcomponentFactoryProvider;

  /**
   * The module name says ManageCheckoutActivity, but the factory is registered under
   * CheckoutActivity.class. Lookups use the key, not this name.
   */
  private Provider<
          ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory>
          cartActivitySubcomponentFactoryProvider;

  /**
   * AppOnBoardingActivity is keyed in the map under its own class. Its onboarding fragments are
   * registered separately, so this activity's factory does not cover them.
   */
  private Provider<ActivityModule_ContributeAppOnBoardingActivity
              .AppOnBoardingActivitySubcomponent.Factory>
      appOnBoardingActivitySubcomponentFactoryProvider;

  /**
   * This is a non-static inner class so it can reach the outer component's activity factory
   * providers through DaggerAppComponent.this. The fragment and dialog entries in the map use
   * unqualified field names. Java resolves those to this class's own fields first, and to the
   * outer component's only when no field here matches. Renaming a field in either class can
   * silently change which provider an entry picks up.
   */
  private final class OfferRedeemedActivitySubcomponentImpl
      implements ActivityModule_ContributeOfferRedeemedActivity
          .OfferRedeemedActivitySubcomponent {

    // Maps each injectable activity and fragment class to its subcomponent factory provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 80 matches the entries below exactly: 44 activity keys read through
      // DaggerAppComponent.this plus 36 fragment and dialog keys. It only sizes the backing map up
      // front, so keep it in step when a screen is added or removed. Every value is cast to raw
      // Provider because Java generics are invariant: a Provider of a specific subcomponent
      // Factory is not a Provider<AndroidInjector.Factory<?>>, so the cast is unchecked. A wrongly
      // typed provider would therefore only surface when its factory is used. Entry order does not
      // affect lookup, which goes by class key alone. Each class should appear only once.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
            .put(
                SplashActivity.class,
                (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
          MunchOnActivity.class,
          (Provider) DaggerAppComponent.this.munchOnActivitySubcomponentFactoryProvider)
          .put(
          LoginActivity.class,
          (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
          SavingsActivity.class,
          (Provider) DaggerAppComponent.this.savingsActivitySubcomponentFactoryProvider)
          .put(
          AppOnBoardingActivity.class,
          (Provider) DaggerAppComponent.this.appOnBoardingActivitySubcomponentFactoryProvider)
          .put(
          SignUpActivity.class,
          (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(
          PaymentMethodsActivity.class,
          (Provider) DaggerAppComponent.this.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(
          ReferAndEarnActivity.class,
          (Provider) DaggerAppComponent.this.referAndEarnActivitySubcomponentFactoryProvider)
          .put(
          AddPromoActivity.class,
          (Provider) DaggerAppComponent.this.addPromoActivitySubcomponentFactoryProvider)
          .put(
          EditCardActivity.class,
          (Provider) DaggerAppComponent.this.editCardActivitySubcomponentFactoryProvider)
          .put(
          AccountCreditsActivity.class,
          (Provider) DaggerAppComponent.this.accountCreditsActivitySubcomponentFactoryProvider)
          .put(
          ManageNotificationsActivity.class,
          (Provider) DaggerAppComponent.this.manageNotificationsActivitySubcomponentFactoryProvider)
          .put(
          MealPreferenceActivity.class,
          (Provider) DaggerAppComponent.this.mealPreferenceActivitySubcomponentFactoryProvider)
          .put(
          GeneralWebViewActivity.class,
          (Provider) DaggerAppComponent.this.generalWebViewActivitySubcomponentFactoryProvider)
          .put(
          ChangeUserNameActivity.class,
          (Provider) DaggerAppComponent.this.changeUserNameActivitySubcomponentFactoryProvider)
          .put(
          ChangeEmailActivity.class,
          (Provider) DaggerAppComponent.this.changeEmailActivitySubcomponentFactoryProvider)
          .put(
          ChangePasswordActivity.class,
          (Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(
          DinnerOnBoardingActivity.class,
          (Provider) DaggerAppComponent.this.dinnerOnBoardingActivitySubcomponentFactoryProvider)
          .put(
          ForgotPasswordActivity.class,
          (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
          ChangePhoneNumberActivity.class,
          (Provider) DaggerAppComponent.this.changePhoneNumberActivitySubcomponentFactoryProvider)
          .put(
          VerifyPhoneNumberActivity.class,
          (Provider) DaggerAppComponent.this.verifyPhoneNumberActivitySubcomponentFactoryProvider)
          .put(
          ManageOtherNotifications.class,
          (Provider) DaggerAppComponent.this.manageOtherNotificationsSubcomponentFactoryProvider)
          .put(
          StartChatActivity.class,
          (Provider) DaggerAppComponent.this.startChatActivitySubcomponentFactoryProvider)
          .put(
          CheckoutActivity.class,
          (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider)
          .put(
          CartActivity.class,
          (Provider) DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)
          .put(
          EditMenuDetails.class,
          (Provider) DaggerAppComponent.this.editMenuDetailsSubcomponentFactoryProvider)
          .put(
          ManageProSubscriptionWeb.class,
          (Provider) DaggerAppComponent.this.manageProSubscriptionWebSubcomponentFactoryProvider)
          .put(
          SplashWebView.class,
          (Provider) DaggerAppComponent.this.splashWebViewSubcomponentFactoryProvider)
          .put(
          OrderTrackingActivity.class,
          (Provider) DaggerAppComponent.this.orderTrackingActivitySubcomponentFactoryProvider)
          .put(
          Dashboard.class,
          (Provider) DaggerAppComponent.this.dashboardSubcomponentFactoryProvider)
          .put(
          FragmentContainerActivity.class,
          (Provider) DaggerAppComponent.this.fragmentContainerActivitySubcomponentFactoryProvider)
          .put(
          MenuDetailsWithAddOnsActivity.class,
          (Provider) DaggerAppComponent.this.menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)
          .put(
          AddCardActivity.class,
          (Provider) DaggerAppComponent.this.addCardActivitySubcomponentFactoryProvider)
          .put(
          OrderDetailsActivity.class,
          (Provider) DaggerAppComponent.this.orderDetailsActivitySubcomponentFactoryProvider)
          .put(
          AppLaunchActivity.class,
          (Provider) DaggerAppComponent.this.appLaunchActivitySubcomponentFactoryProvider)
          .put(
          QuestionsActivity.class,
          (Provider) DaggerAppComponent.this.questionsActivitySubcomponentFactoryProvider)
          .put(
          HelpAnswerActivity.class,
          (Provider) DaggerAppComponent.this.helpAnswerActivitySubcomponentFactoryProvider)
          .put(
          HelpSuccessActivity.class,
          (Provider) DaggerAppComponent.this.helpSuccessActivitySubcomponentFactoryProvider)
          .put(
          FavouriteScreenActivity.class,
          (Provider) DaggerAppComponent.this.favouriteScreenActivitySubcomponentFactoryProvider)
          .put(
          MultipleSubscriptionsActivity.class,
          (Provider) DaggerAppComponent.this.multipleSubscriptionsActivitySubcomponentFactoryProvider)
          .put(
          SubscriptionDetailsActivity.class,
          (Provider) DaggerAppComponent.this.subscriptionDetailsActivitySubcomponentFactoryProvider)
          .put(
          OfferRedeemedActivity.class,
          (Provider) DaggerAppComponent.this.offerRedeemedActivitySubcomponentFactoryProvider)
          .put(
          DineInOfferDetailsActivity.class,
          (Provider) DaggerAppComponent.this.dineInOfferDetailsActivitySubcomponentFactoryProvider)
          .put(
          OrderCancellationActivity.class,
          (Provider) DaggerAppComponent.this.orderCancellationActivitySubcomponentFactoryProvider)
          .put(LandingPageFragment.class, (Provider) landingPageFragmentSubcomponentFactoryProvider)
          .put(
          RegionSelectionFragment.class,
          (Provider) regionSelectionFragmentSubcomponentFactoryProvider)
          .put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentFactoryProvider)
          .put(FragmentCompanySelect.class, (Provider) fragmentCompanySelectSubcomponentFactoryProvider)
          .put(UserDetailsFragment.class, (Provider) userDetailsFragmentSubcomponentFactoryProvider)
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
          InactiveHomeFragment.class,
          (Provider) inactiveHomeFragmentSubcomponentFactoryProvider)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
          .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider)
          .put(SampleMenuFragment.class, (Provider) sampleMenuFragmentSubcomponentFactoryProvider)
          .put(
          SavedAddressesFragment.class,
          (Provider) savedAddressesFragmentSubcomponentFactoryProvider)
          .put(
          OrderConfirmationWithRecommendations.class,
          (Provider) orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
          .put(AppRatingDialog.class, (Provider) appRatingDialogSubcomponentFactoryProvider)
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
          DineInOffersFragment.class, (Provider) dineInOffersFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a new dispatching injector over a freshly built 80-entry map. Nothing is
     * cached here, so repeated calls repeat that work.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed binding map. It is empty because every binding
      // here is keyed by Class. The dispatcher combines both maps by class name and looks up the
      // exact runtime class of the object being injected. A subclass of a mapped screen therefore
      // does not match its parent's entry, and injecting an unmapped class fails with
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory
          .newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

  }
}

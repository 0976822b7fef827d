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
 * Root object graph for the app. Each field below holds a Provider of one activity's subcomponent
 * factory, so a factory is only obtained when that activity is injected. The fields are not final
 * so they can be assigned after this object exists. Any map that reads them copies the value they
 * hold at that moment, so every field must be assigned before such a map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per activity type. A new activity needs a field here and a matching entry in
   * every class-keyed map that should dispatch to it. Without the map entry, the activity is never
   * injected, even if the field exists.
   */
  private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory> dineInOfferDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory> dinnerOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory> editMenuDetailsSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory> favouriteScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory> fragmentContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory> helpAnswerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory> helpSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory> manageNotificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory> manageOtherNotificationsSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory> manageProSubscriptionWebSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory> mealPreferenceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory> munchOnActivitySubcomponentFactoryProvider;

  /**
   * Inner, non-static class, so it can read the enclosing component's activity providers through
   * DaggerAppComponent.this. Its injector therefore covers every activity plus the fragment and
   * dialog types listed in its own map.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent {

    // Injector factories for every activity and fragment type reachable from this subcomponent.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 80 is a capacity hint equal to the number of put calls below: 44 activity entries read
      // from the enclosing component and 36 fragment and dialog entries. Keep it in step when
      // entries are added or removed, so the map is sized for its contents. The raw (Map) cast
      // bridges the builder's narrower value type to the declared
      // Provider<AndroidInjector.Factory<?>> type, and @SuppressWarnings covers that unchecked
      // conversion. Keys are exact runtime classes, not supertypes. A subclass of a listed
      // fragment or activity has no entry of its own and so is not dispatched.
      return (Map) MapBuilder.newMapBuilder(80)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(MunchOnActivity.class, DaggerAppComponent.this.munchOnActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(SavingsActivity.class, DaggerAppComponent.this.savingsActivitySubcomponentFactoryProvider)
          .put(AppOnBoardingActivity.class, DaggerAppComponent.this.appOnBoardingActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, DaggerAppComponent.this.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(ReferAndEarnActivity.class, DaggerAppComponent.this.referAndEarnActivitySubcomponentFactoryProvider)
          .put(AddPromoActivity.class, DaggerAppComponent.this.addPromoActivitySubcomponentFactoryProvider)
          .put(EditCardActivity.class, DaggerAppComponent.this.editCardActivitySubcomponentFactoryProvider)
          .put(AccountCreditsActivity.class, DaggerAppComponent.this.accountCreditsActivitySubcomponentFactoryProvider)
          .put(ManageNotificationsActivity.class, DaggerAppComponent.this.manageNotificationsActivitySubcomponentFactoryProvider)
          .put(MealPreferenceActivity.class, DaggerAppComponent.this.mealPreferenceActivitySubcomponentFactoryProvider)
          .put(GeneralWebViewActivity.class, DaggerAppComponent.this.generalWebViewActivitySubcomponentFactoryProvider)
          .put(ChangeUserNameActivity.class, DaggerAppComponent.this.changeUserNameActivitySubcomponentFactoryProvider)
          .put(ChangeEmailActivity.class, DaggerAppComponent.this.changeEmailActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(DinnerOnBoardingActivity.class, DaggerAppComponent.this.dinnerOnBoardingActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(ChangePhoneNumberActivity.class, DaggerAppComponent.this.changePhoneNumberActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneNumberActivity.class, DaggerAppComponent.this.verifyPhoneNumberActivitySubcomponentFactoryProvider)
          .put(ManageOtherNotifications.class, DaggerAppComponent.this.manageOtherNotificationsSubcomponentFactoryProvider)
          .put(StartChatActivity.class, DaggerAppComponent.this.startChatActivitySubcomponentFactoryProvider)
          .put(CheckoutActivity.class, DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider)
          .put(CartActivity.class, DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)
          .put(EditMenuDetails.class, DaggerAppComponent.this.editMenuDetailsSubcomponentFactoryProvider)
          .put(ManageProSubscriptionWeb.class, DaggerAppComponent.this.manageProSubscriptionWebSubcomponentFactoryProvider)
          .put(SplashWebView.class, DaggerAppComponent.this.splashWebViewSubcomponentFactoryProvider)
          .put(OrderTrackingActivity.class, DaggerAppComponent.this.orderTrackingActivitySubcomponentFactoryProvider)
          .put(Dashboard.class, DaggerAppComponent.this.dashboardSubcomponentFactoryProvider)
          .put(FragmentContainerActivity.class, DaggerAppComponent.this.fragmentContainerActivitySubcomponentFactoryProvider)
          .put(MenuDetailsWithAddOnsActivity.class, DaggerAppComponent.this.menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)
          .put(AddCardActivity.class, DaggerAppComponent.this.addCardActivitySubcomponentFactoryProvider)
          .put(OrderDetailsActivity.class, DaggerAppComponent.this.orderDetailsActivitySubcomponentFactoryProvider)
          .put(AppLaunchActivity.class, DaggerAppComponent.this.appLaunchActivitySubcomponentFactoryProvider)
          .put(QuestionsActivity.class, DaggerAppComponent.this.questionsActivitySubcomponentFactoryProvider)
          .put(HelpAnswerActivity.class, DaggerAppComponent.this.helpAnswerActivitySubcomponentFactoryProvider)
          .put(HelpSuccessActivity.class, DaggerAppComponent.this.helpSuccessActivitySubcomponentFactoryProvider)
          .put(FavouriteScreenActivity.class, DaggerAppComponent.this.favouriteScreenActivitySubcomponentFactoryProvider)
          .put(MultipleSubscriptionsActivity.class, DaggerAppComponent.this.multipleSubscriptionsActivitySubcomponentFactoryProvider)
          .put(SubscriptionDetailsActivity.class, DaggerAppComponent.this.subscriptionDetailsActivitySubcomponentFactoryProvider)
          .put(OfferRedeemedActivity.class, DaggerAppComponent.this.offerRedeemedActivitySubcomponentFactoryProvider)
          .put(DineInOfferDetailsActivity.class, DaggerAppComponent.this.dineInOfferDetailsActivitySubcomponentFactoryProvider)
          .put(OrderCancellationActivity.class, DaggerAppComponent.this.orderCancellationActivitySubcomponentFactoryProvider)
          .put(LandingPageFragment.class, landingPageFragmentSubcomponentFactoryProvider)
          .put(RegionSelectionFragment.class, regionSelectionFragmentSubcomponentFactoryProvider)
          .put(OnBoardingFragment.class, onBoardingFragmentSubcomponentFactoryProvider)
          .put(FragmentCompanySelect.class, fragmentCompanySelectSubcomponentFactoryProvider)
          .put(UserDetailsFragment.class, userDetailsFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider)
          .put(MealRatingDialog.class, mealRatingDialogSubcomponentFactoryProvider)
          .put(FavouriteMessageDialog.class, favouriteMessageDialogSubcomponentFactoryProvider)
          .put(CommonCompanyHeaderFragment.class, commonCompanyHeaderFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, menuFragmentSubcomponentFactoryProvider)
          .put(RegionAndLanguageFragment.class, regionAndLanguageFragmentSubcomponentFactoryProvider)
          .put(ConnectHRFragment.class, connectHRFragmentSubcomponentFactoryProvider)
          .put(FavoriteRestaurantFragment.class, favoriteRestaurantFragmentSubcomponentFactoryProvider)
          .put(InActiveAddressBaseFragment.class, inActiveAddressBaseFragmentSubcomponentFactoryProvider)
          .put(InactiveCompanyFragment.class, inactiveCompanyFragmentSubcomponentFactoryProvider)
          .put(InactiveHomeFragment.class, inactiveHomeFragmentSubcomponentFactoryProvider)
          .put(NoInternetFragment.class, noInternetFragmentSubcomponentFactoryProvider)
          .put(OrdersFragment.class, ordersFragmentSubcomponentFactoryProvider)
          .put(SampleMenuFragment.class, sampleMenuFragmentSubcomponentFactoryProvider)
          .put(SavedAddressesFragment.class, savedAddressesFragmentSubcomponentFactoryProvider)
          .put(OrderConfirmationWithRecommendations.class, orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
          .put(AppRatingDialog.class, appRatingDialogSubcomponentFactoryProvider)
          .put(MapFragment.class, mapFragmentSubcomponentFactoryProvider)
          .put(SelectHomeAddressFragment.class, selectHomeAddressFragmentSubcomponentFactoryProvider)
          .put(CompanyDetailFragment.class, companyDetailFragmentSubcomponentFactoryProvider)
          .put(HomeAddressDetailFragment.class, homeAddressDetailFragmentSubcomponentFactoryProvider)
          .put(UserCardsSheetDialog.class, userCardsSheetDialogSubcomponentFactoryProvider)
          .put(CardCVVDialog.class, cardCVVDialogSubcomponentFactoryProvider)
          .put(VerifyMadaCardOTPDialog.class, verifyMadaCardOTPDialogSubcomponentFactoryProvider)
          .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .put(UserSuggestionDialog.class, userSuggestionDialogSubcomponentFactoryProvider)
          .put(OrderCancelledDialog.class, orderCancelledDialogSubcomponentFactoryProvider)
          .put(HelpCategoriesFragment.class, helpCategoriesFragmentSubcomponentFactoryProvider)
          .put(OfferSoldOutDialog.class, offerSoldOutDialogSubcomponentFactoryProvider)
          .put(RedeemedOfferFragment.class, redeemedOfferFragmentSubcomponentFactoryProvider)
          .put(DineInOffersFragment.class, dineInOffersFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh map and a fresh dispatching injector on every call. Nothing here caches them,
     * so callers that need the same instance must hold on to the one they got.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the map keyed by class-name strings. Passing an empty map means
      // lookup happens only by Class, through the map above. An instance whose class is absent
      // from that map gets no injection: inject() fails for it, and maybeInject() returns false.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }
  }
}

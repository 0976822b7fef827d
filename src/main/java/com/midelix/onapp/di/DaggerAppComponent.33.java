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
 * The raw Provider casts in the injector map need both suppressions. A Provider of a concrete
 * subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
 * generics, so the cast cannot be checked at compile time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field holds a provider of one subcomponent factory. Nested component classes read the
  // fields through DaggerAppComponent.this, so every nested injector map shares these same
  // provider instances instead of keeping its own.
  private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory> munchOnActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory> manageNotificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory> mealPreferenceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory> dinnerOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory> manageOtherNotificationsSubcomponentFactoryProvider;

  // The module name and the activity name differ here; the map key used at injection time is
  // CheckoutActivity.class, not the module name.
  private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  // The key for this provider is CartActivity.class, even though the module is named
  // ManageCartActivity.
  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory> editMenuDetailsSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory> manageProSubscriptionWebSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory> fragmentContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory> helpAnswerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory> helpSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory> favouriteScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory> dineInOfferDetailsActivitySubcomponentFactoryProvider;

  // This inner class is non-static on purpose, so its map can reach the parent component's
  // provider fields. Making it static would cut off every DaggerAppComponent.this reference in the
  // map below.
  private final class AddCardActivitySubcomponentImpl implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {
    // Maps each injectable activity, fragment and dialog class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 80 equals the number of put calls below (44 activities, then fragments and
      // dialogs). When adding or removing an entry, keep the two in step so the map is sized for
      // exactly its contents.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
      .put(MunchOnActivity.class, (Provider) DaggerAppComponent.this.munchOnActivitySubcomponentFactoryProvider)
      .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
      .put(SavingsActivity.class, (Provider) DaggerAppComponent.this.savingsActivitySubcomponentFactoryProvider)
      .put(AppOnBoardingActivity.class, (Provider) DaggerAppComponent.this.appOnBoardingActivitySubcomponentFactoryProvider)
      .put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
      .put(PaymentMethodsActivity.class, (Provider) DaggerAppComponent.this.paymentMethodsActivitySubcomponentFactoryProvider)
      .put(ReferAndEarnActivity.class, (Provider) DaggerAppComponent.this.referAndEarnActivitySubcomponentFactoryProvider)
      .put(AddPromoActivity.class, (Provider) DaggerAppComponent.this.addPromoActivitySubcomponentFactoryProvider)
      .put(EditCardActivity.class, (Provider) DaggerAppComponent.this.editCardActivitySubcomponentFactoryProvider)
      .put(AccountCreditsActivity.class, (Provider) DaggerAppComponent.this.accountCreditsActivitySubcomponentFactoryProvider)
      .put(ManageNotificationsActivity.class, (Provider) DaggerAppComponent.this.manageNotificationsActivitySubcomponentFactoryProvider)
      .put(MealPreferenceActivity.class, (Provider) DaggerAppComponent.this.mealPreferenceActivitySubcomponentFactoryProvider)
      .put(GeneralWebViewActivity.class, (Provider) DaggerAppComponent.this.generalWebViewActivitySubcomponentFactoryProvider)
      .put(ChangeUserNameActivity.class, (Provider) DaggerAppComponent.this.changeUserNameActivitySubcomponentFactoryProvider)
      .put(ChangeEmailActivity.class, (Provider) DaggerAppComponent.this.changeEmailActivitySubcomponentFactoryProvider)
      .put(ChangePasswordActivity.class, (Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)
      .put(DinnerOnBoardingActivity.class, (Provider) DaggerAppComponent.this.dinnerOnBoardingActivitySubcomponentFactoryProvider)
      .put(ForgotPasswordActivity.class, (Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
      .put(ChangePhoneNumberActivity.class, (Provider) DaggerAppComponent.this.changePhoneNumberActivitySubcomponentFactoryProvider)
      .put(VerifyPhoneNumberActivity.class, (Provider) DaggerAppComponent.this.verifyPhoneNumberActivitySubcomponentFactoryProvider)
      .put(ManageOtherNotifications.class, (Provider) DaggerAppComponent.this.manageOtherNotificationsSubcomponentFactoryProvider)
      .put(StartChatActivity.class, (Provider) DaggerAppComponent.this.startChatActivitySubcomponentFactoryProvider)
      .put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider)
      .put(CartActivity.class, (Provider) DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)
      .put(EditMenuDetails.class, (Provider) DaggerAppComponent.this.editMenuDetailsSubcomponentFactoryProvider)
      .put(ManageProSubscriptionWeb.class, (Provider) DaggerAppComponent.this.manageProSubscriptionWebSubcomponentFactoryProvider)
      .put(SplashWebView.class, (Provider) DaggerAppComponent.this.splashWebViewSubcomponentFactoryProvider)
      .put(OrderTrackingActivity.class, (Provider) DaggerAppComponent.this.orderTrackingActivitySubcomponentFactoryProvider)
      .put(Dashboard.class, (Provider) DaggerAppComponent.this.dashboardSubcomponentFactoryProvider)
      .put(FragmentContainerActivity.class, (Provider) DaggerAppComponent.this.fragmentContainerActivitySubcomponentFactoryProvider)
      .put(MenuDetailsWithAddOnsActivity.class, (Provider) DaggerAppComponent.this.menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)
      .put(AddCardActivity.class, (Provider) DaggerAppComponent.this.addCardActivitySubcomponentFactoryProvider)
      .put(OrderDetailsActivity.class, (Provider) DaggerAppComponent.this.orderDetailsActivitySubcomponentFactoryProvider)
      .put(AppLaunchActivity.class, (Provider) DaggerAppComponent.this.appLaunchActivitySubcomponentFactoryProvider)
      .put(QuestionsActivity.class, (Provider) DaggerAppComponent.this.questionsActivitySubcomponentFactoryProvider)
      .put(HelpAnswerActivity.class, (Provider) DaggerAppComponent.this.helpAnswerActivitySubcomponentFactoryProvider)
      .put(HelpSuccessActivity.class, (Provider) DaggerAppComponent.this.helpSuccessActivitySubcomponentFactoryProvider)
      .put(FavouriteScreenActivity.class, (Provider) DaggerAppComponent.this.favouriteScreenActivitySubcomponentFactoryProvider)
      .put(MultipleSubscriptionsActivity.class, (Provider) DaggerAppComponent.this.multipleSubscriptionsActivitySubcomponentFactoryProvider)
      .put(SubscriptionDetailsActivity.class, (Provider) DaggerAppComponent.this.subscriptionDetailsActivitySubcomponentFactoryProvider)
      .put(OfferRedeemedActivity.class, (Provider) DaggerAppComponent.this.offerRedeemedActivitySubcomponentFactoryProvider)
      .put(DineInOfferDetailsActivity.class, (Provider) DaggerAppComponent.this.dineInOfferDetailsActivitySubcomponentFactoryProvider)
      .put(OrderCancellationActivity.class, (Provider) DaggerAppComponent.this.orderCancellationActivitySubcomponentFactoryProvider)
      .put(LandingPageFragment.class, (Provider) DaggerAppComponent.this.landingPageFragmentSubcomponentFactoryProvider)
      .put(RegionSelectionFragment.class, (Provider) DaggerAppComponent.this.regionSelectionFragmentSubcomponentFactoryProvider)
      .put(OnBoardingFragment.class, (Provider) DaggerAppComponent.this.onBoardingFragmentSubcomponentFactoryProvider)
      .put(FragmentCompanySelect.class, (Provider) DaggerAppComponent.this.fragmentCompanySelectSubcomponentFactoryProvider)
      .put(UserDetailsFragment.class, (Provider) DaggerAppComponent.this.userDetailsFragmentSubcomponentFactoryProvider)
      .put(AccountFragment.class, (Provider) DaggerAppComponent.this.accountFragmentSubcomponentFactoryProvider)
      .put(MealRatingDialog.class, (Provider) DaggerAppComponent.this.mealRatingDialogSubcomponentFactoryProvider)
      .put(FavouriteMessageDialog.class, (Provider) DaggerAppComponent.this.favouriteMessageDialogSubcomponentFactoryProvider)
      .put(CommonCompanyHeaderFragment.class, (Provider) DaggerAppComponent.this.commonCompanyHeaderFragmentSubcomponentFactoryProvider)
      .put(MenuFragment.class, (Provider) DaggerAppComponent.this.menuFragmentSubcomponentFactoryProvider)
      .put(RegionAndLanguageFragment.class, (Provider) DaggerAppComponent.this.regionAndLanguageFragmentSubcomponentFactoryProvider)
      .put(ConnectHRFragment.class, (Provider) DaggerAppComponent.this.connectHRFragmentSubcomponentFactoryProvider)
      .put(FavoriteRestaurantFragment.class, (Provider) DaggerAppComponent.this.favoriteRestaurantFragmentSubcomponentFactoryProvider)
      .put(InActiveAddressBaseFragment.class, (Provider) DaggerAppComponent.this.inActiveAddressBaseFragmentSubcomponentFactoryProvider)
      .put(InactiveCompanyFragment.class, (Provider) DaggerAppComponent.this.inactiveCompanyFragmentSubcomponentFactoryProvider)
      .put(InactiveHomeFragment.class, (Provider) DaggerAppComponent.this.inactiveHomeFragmentSubcomponentFactoryProvider)
      .put(NoInternetFragment.class, (Provider) DaggerAppComponent.this.noInternetFragmentSubcomponentFactoryProvider)
      .put(OrdersFragment.class, (Provider) DaggerAppComponent.this.ordersFragmentSubcomponentFactoryProvider)
      .put(SampleMenuFragment.class, (Provider) DaggerAppComponent.this.sampleMenuFragmentSubcomponentFactoryProvider)
      .put(SavedAddressesFragment.class, (Provider) DaggerAppComponent.this.savedAddressesFragmentSubcomponentFactoryProvider)
      .put(OrderConfirmationWithRecommendations.class, (Provider) DaggerAppComponent.this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
      .put(AppRatingDialog.class, (Provider) DaggerAppComponent.this.appRatingDialogSubcomponentFactoryProvider)
      .put(MapFragment.class, (Provider) DaggerAppComponent.this.mapFragmentSubcomponentFactoryProvider)
      .put(SelectHomeAddressFragment.class, (Provider) DaggerAppComponent.this.selectHomeAddressFragmentSubcomponentFactoryProvider)
      .put(CompanyDetailFragment.class, (Provider) DaggerAppComponent.this.companyDetailFragmentSubcomponentFactoryProvider)
      .put(HomeAddressDetailFragment.class, (Provider) DaggerAppComponent.this.homeAddressDetailFragmentSubcomponentFactoryProvider)
      .put(UserCardsSheetDialog.class, (Provider) DaggerAppComponent.this.userCardsSheetDialogSubcomponentFactoryProvider)
      .put(CardCVVDialog.class, (Provider) DaggerAppComponent.this.cardCVVDialogSubcomponentFactoryProvider)
      .put(VerifyMadaCardOTPDialog.class, (Provider) DaggerAppComponent.this.verifyMadaCardOTPDialogSubcomponentFactoryProvider)
      .put(ProfileFragment.class, (Provider) DaggerAppComponent.this.profileFragmentSubcomponentFactoryProvider)
      .put(UserSuggestionDialog.class, (Provider) DaggerAppComponent.this.userSuggestionDialogSubcomponentFactoryProvider)
      .put(OrderCancelledDialog.class, (Provider) DaggerAppComponent.this.orderCancelledDialogSubcomponentFactoryProvider)
      .put(HelpCategoriesFragment.class, (Provider) DaggerAppComponent.this.helpCategoriesFragmentSubcomponentFactoryProvider)
      .put(OfferSoldOutDialog.class, (Provider) DaggerAppComponent.this.offerSoldOutDialogSubcomponentFactoryProvider)
      .put(RedeemedOfferFragment.class, (Provider) DaggerAppComponent.this.redeemedOfferFragmentSubcomponentFactoryProvider)
      .put(DineInOffersFragment.class, (Provider) DaggerAppComponent.this.dineInOffersFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * A new 80-entry map and a new injector are built on every call, because nothing here caches
     * the result. Callers that inject often pay that cost each time.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is always empty here. Lookups
      // therefore depend only on the class-keyed map above. Injecting a type with no entry there
      // cannot fall back to a name-based match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}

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
 * Root component that owns one Provider per injectable screen. Each Provider yields the factory
 * for that screen's subcomponent. These Providers are what every dispatching injector in this
 * class looks factories up from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields hold Providers rather than factories, so a factory is obtained only when a screen of
   * that type is actually injected. The fields are not final, so each must be assigned before any
   * map below is built. Otherwise the map would carry a null Provider for that class.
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
   * Non-static inner class, so it reads the enclosing component's provider fields directly.
   * Injection within this subcomponent therefore dispatches to the same set of factories as the
   * rest of the app.
   */
  private final class OrderCancellationActivitySubcomponentImpl implements ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent {
    /**
     * Maps each injectable class to the Provider of its injector factory. This is the only source
     * of factories for the dispatching injector built below.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each key must be the exact runtime class of the activity, fragment or dialog being
      // injected. The dispatcher looks factories up by the instance's own class, so a subclass of
      // a listed type gets no factory unless it has its own entry. The builder is sized for 80
      // entries, and exactly 80 are put here: 44 activities first, then 36 fragments and dialogs.
      // Adding or removing a binding should keep that hint in step. The raw (Provider) casts are
      // needed because Java generics are invariant. A Provider of one specific subcomponent
      // Factory is not a Provider<AndroidInjector.Factory<?>>, even though the factory it yields
      // is used as one. The value stored under a class must yield the factory for that same class.
      // The cast hides any mismatch until injection runs.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MunchOnActivity.class, (Provider) munchOnActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(SavingsActivity.class, (Provider) savingsActivitySubcomponentFactoryProvider).put(AppOnBoardingActivity.class, (Provider) appOnBoardingActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) paymentMethodsActivitySubcomponentFactoryProvider).put(ReferAndEarnActivity.class, (Provider) referAndEarnActivitySubcomponentFactoryProvider).put(AddPromoActivity.class, (Provider) addPromoActivitySubcomponentFactoryProvider).put(EditCardActivity.class, (Provider) editCardActivitySubcomponentFactoryProvider).put(AccountCreditsActivity.class, (Provider) accountCreditsActivitySubcomponentFactoryProvider).put(ManageNotificationsActivity.class, (Provider) manageNotificationsActivitySubcomponentFactoryProvider).put(MealPreferenceActivity.class, (Provider) mealPreferenceActivitySubcomponentFactoryProvider).put(GeneralWebViewActivity.class, (Provider) generalWebViewActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangeEmailActivity.class, (Provider) changeEmailActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(DinnerOnBoardingActivity.class, (Provider) dinnerOnBoardingActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(ChangePhoneNumberActivity.class, (Provider) changePhoneNumberActivitySubcomponentFactoryProvider).put(VerifyPhoneNumberActivity.class, (Provider) verifyPhoneNumberActivitySubcomponentFactoryProvider).put(ManageOtherNotifications.class, (Provider) manageOtherNotificationsSubcomponentFactoryProvider).put(StartChatActivity.class, (Provider) startChatActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(CartActivity.class, (Provider) cartActivitySubcomponentFactoryProvider).put(EditMenuDetails.class, (Provider) editMenuDetailsSubcomponentFactoryProvider).put(ManageProSubscriptionWeb.class, (Provider) manageProSubscriptionWebSubcomponentFactoryProvider).put(SplashWebView.class, (Provider) splashWebViewSubcomponentFactoryProvider).put(OrderTrackingActivity.class, (Provider) orderTrackingActivitySubcomponentFactoryProvider).put(Dashboard.class, (Provider) dashboardSubcomponentFactoryProvider).put(FragmentContainerActivity.class, (Provider) fragmentContainerActivitySubcomponentFactoryProvider).put(MenuDetailsWithAddOnsActivity.class, (Provider) menuDetailsWithAddOnsActivitySubcomponentFactoryProvider).put(AddCardActivity.class, (Provider) addCardActivitySubcomponentFactoryProvider).put(OrderDetailsActivity.class, (Provider) orderDetailsActivitySubcomponentFactoryProvider).put(AppLaunchActivity.class, (Provider) appLaunchActivitySubcomponentFactoryProvider).put(QuestionsActivity.class, (Provider) questionsActivitySubcomponentFactoryProvider).put(HelpAnswerActivity.class, (Provider) helpAnswerActivitySubcomponentFactoryProvider).put(HelpSuccessActivity.class, (Provider) helpSuccessActivitySubcomponentFactoryProvider).put(FavouriteScreenActivity.class, (Provider) favouriteScreenActivitySubcomponentFactoryProvider).put(MultipleSubscriptionsActivity.class, (Provider) multipleSubscriptionsActivitySubcomponentFactoryProvider).put(SubscriptionDetailsActivity.class, (Provider) subscriptionDetailsActivitySubcomponentFactoryProvider).put(OfferRedeemedActivity.class, (Provider) offerRedeemedActivitySubcomponentFactoryProvider).put(DineInOfferDetailsActivity.class, (Provider) dineInOfferDetailsActivitySubcomponentFactoryProvider).put(OrderCancellationActivity.class, (Provider) orderCancellationActivitySubcomponentFactoryProvider).put(LandingPageFragment.class, (Provider) landingPageFragmentSubcomponentFactoryProvider).put(RegionSelectionFragment.class, (Provider) regionSelectionFragmentSubcomponentFactoryProvider).put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentFactoryProvider).put(FragmentCompanySelect.class, (Provider) fragmentCompanySelectSubcomponentFactoryProvider).put(UserDetailsFragment.class, (Provider) userDetailsFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(MealRatingDialog.class, (Provider) mealRatingDialogSubcomponentFactoryProvider).put(FavouriteMessageDialog.class, (Provider) favouriteMessageDialogSubcomponentFactoryProvider).put(CommonCompanyHeaderFragment.class, (Provider) commonCompanyHeaderFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(RegionAndLanguageFragment.class, (Provider) regionAndLanguageFragmentSubcomponentFactoryProvider).put(ConnectHRFragment.class, (Provider) connectHRFragmentSubcomponentFactoryProvider).put(FavoriteRestaurantFragment.class, (Provider) favoriteRestaurantFragmentSubcomponentFactoryProvider).put(InActiveAddressBaseFragment.class, (Provider) inActiveAddressBaseFragmentSubcomponentFactoryProvider).put(InactiveCompanyFragment.class, (Provider) inactiveCompanyFragmentSubcomponentFactoryProvider).put(InactiveHomeFragment.class, (Provider) inactiveHomeFragmentSubcomponentFactoryProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(SampleMenuFragment.class, (Provider) sampleMenuFragmentSubcomponentFactoryProvider).put(SavedAddressesFragment.class, (Provider) savedAddressesFragmentSubcomponentFactoryProvider).put(OrderConfirmationWithRecommendations.class, (Provider) orderConfirmationWithRecommendationsSubcomponentFactoryProvider).put(AppRatingDialog.class, (Provider) appRatingDialogSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(SelectHomeAddressFragment.class, (Provider) selectHomeAddressFragmentSubcomponentFactoryProvider).put(CompanyDetailFragment.class, (Provider) companyDetailFragmentSubcomponentFactoryProvider).put(HomeAddressDetailFragment.class, (Provider) homeAddressDetailFragmentSubcomponentFactoryProvider).put(UserCardsSheetDialog.class, (Provider) userCardsSheetDialogSubcomponentFactoryProvider).put(CardCVVDialog.class, (Provider) cardCVVDialogSubcomponentFactoryProvider).put(VerifyMadaCardOTPDialog.class, (Provider) verifyMadaCardOTPDialogSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(UserSuggestionDialog.class, (Provider) userSuggestionDialogSubcomponentFactoryProvider).put(OrderCancelledDialog.class, (Provider) orderCancelledDialogSubcomponentFactoryProvider).put(HelpCategoriesFragment.class, (Provider) helpCategoriesFragmentSubcomponentFactoryProvider).put(OfferSoldOutDialog.class, (Provider) offerSoldOutDialogSubcomponentFactoryProvider).put(RedeemedOfferFragment.class, (Provider) redeemedOfferFragmentSubcomponentFactoryProvider).put(DineInOffersFragment.class, (Provider) dineInOffersFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call; nothing is cached in this
     * class. Callers that inject repeatedly pay for rebuilding the 80-entry map each time. If an
     * object's class has no entry in the map, the dispatcher throws IllegalArgumentException
     * instead of leaving the object uninjected.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so every lookup is resolved through the class-keyed map alone. A
      // type missing from that map cannot be reached by another route.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}

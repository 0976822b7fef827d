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
 * Root component of the app's injection graph. It keeps one provider per screen subcomponent
 * factory, and nested subcomponents read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field yields the factory for the subcomponent that injects one screen class. A Provider
   * defers creating that factory until a screen of that class is actually injected. These fields
   * are not final, so they must be assigned before any dispatching injector built from them is
   * used; a null here would only surface at injection time.
   */
  private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;

  /**
   * The module name and the subcomponent name differ here (ManageCart versus Cart). The field
   * follows the subcomponent, and that is the name the map below pairs with CartActivity.
   */
  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  /**
   * Dashboard has no Activity suffix, so its subcomponent and field drop it as well. Keep this
   * spelling when matching it up in the map.
   */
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
   * This is an inner, non-static class, so it reaches the outer component's provider fields. That
   * is why its map lists every screen in the app, not just checkout.
   */
  private final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {
    // Maps each injectable activity, fragment and dialog class to the factory of its injector.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 80 passed to newMapBuilder is a sizing hint equal to the number of put calls: 44
      // activities plus 36 fragments and dialogs. Adding an entry without raising it still works,
      // just with a resize. Keys are the exact screen classes. An instance whose runtime class is
      // a subclass of a listed class is not matched, so each concrete screen needs its own entry.
      // The raw (Provider) casts are required because Java generics are invariant. A Provider of a
      // specific subcomponent Factory is not assignable to Provider<AndroidInjector.Factory<?>>,
      // even though each Factory is an AndroidInjector.Factory. The resulting map is read-only
      // once built. The map is rebuilt on every call, so nothing here caches entries between
      // injections.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(MunchOnActivity.class, ((Provider) munchOnActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(SavingsActivity.class, ((Provider) savingsActivitySubcomponentFactoryProvider)).put(AppOnBoardingActivity.class, ((Provider) appOnBoardingActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider)).put(PaymentMethodsActivity.class, ((Provider) paymentMethodsActivitySubcomponentFactoryProvider)).put(ReferAndEarnActivity.class, ((Provider) referAndEarnActivitySubcomponentFactoryProvider)).put(AddPromoActivity.class, ((Provider) addPromoActivitySubcomponentFactoryProvider)).put(EditCardActivity.class, ((Provider) editCardActivitySubcomponentFactoryProvider)).put(AccountCreditsActivity.class, ((Provider) accountCreditsActivitySubcomponentFactoryProvider)).put(ManageNotificationsActivity.class, ((Provider) manageNotificationsActivitySubcomponentFactoryProvider)).put(MealPreferenceActivity.class, ((Provider) mealPreferenceActivitySubcomponentFactoryProvider)).put(GeneralWebViewActivity.class, ((Provider) generalWebViewActivitySubcomponentFactoryProvider)).put(ChangeUserNameActivity.class, ((Provider) changeUserNameActivitySubcomponentFactoryProvider)).put(ChangeEmailActivity.class, ((Provider) changeEmailActivitySubcomponentFactoryProvider)).put(ChangePasswordActivity.class, ((Provider) changePasswordActivitySubcomponentFactoryProvider)).put(DinnerOnBoardingActivity.class, ((Provider) dinnerOnBoardingActivitySubcomponentFactoryProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentFactoryProvider)).put(ChangePhoneNumberActivity.class, ((Provider) changePhoneNumberActivitySubcomponentFactoryProvider)).put(VerifyPhoneNumberActivity.class, ((Provider) verifyPhoneNumberActivitySubcomponentFactoryProvider)).put(ManageOtherNotifications.class, ((Provider) manageOtherNotificationsSubcomponentFactoryProvider)).put(StartChatActivity.class, ((Provider) startChatActivitySubcomponentFactoryProvider)).put(CheckoutActivity.class, ((Provider) checkoutActivitySubcomponentFactoryProvider)).put(CartActivity.class, ((Provider) cartActivitySubcomponentFactoryProvider)).put(EditMenuDetails.class, ((Provider) editMenuDetailsSubcomponentFactoryProvider)).put(ManageProSubscriptionWeb.class, ((Provider) manageProSubscriptionWebSubcomponentFactoryProvider)).put(SplashWebView.class, ((Provider) splashWebViewSubcomponentFactoryProvider)).put(OrderTrackingActivity.class, ((Provider) orderTrackingActivitySubcomponentFactoryProvider)).put(Dashboard.class, ((Provider) dashboardSubcomponentFactoryProvider)).put(FragmentContainerActivity.class, ((Provider) fragmentContainerActivitySubcomponentFactoryProvider)).put(MenuDetailsWithAddOnsActivity.class, ((Provider) menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)).put(AddCardActivity.class, ((Provider) addCardActivitySubcomponentFactoryProvider)).put(OrderDetailsActivity.class, ((Provider) orderDetailsActivitySubcomponentFactoryProvider)).put(AppLaunchActivity.class, ((Provider) appLaunchActivitySubcomponentFactoryProvider)).put(QuestionsActivity.class, ((Provider) questionsActivitySubcomponentFactoryProvider)).put(HelpAnswerActivity.class, ((Provider) helpAnswerActivitySubcomponentFactoryProvider)).put(HelpSuccessActivity.class, ((Provider) helpSuccessActivitySubcomponentFactoryProvider)).put(FavouriteScreenActivity.class, ((Provider) favouriteScreenActivitySubcomponentFactoryProvider)).put(MultipleSubscriptionsActivity.class, ((Provider) multipleSubscriptionsActivitySubcomponentFactoryProvider)).put(SubscriptionDetailsActivity.class, ((Provider) subscriptionDetailsActivitySubcomponentFactoryProvider)).put(OfferRedeemedActivity.class, ((Provider) offerRedeemedActivitySubcomponentFactoryProvider)).put(DineInOfferDetailsActivity.class, ((Provider) dineInOfferDetailsActivitySubcomponentFactoryProvider)).put(OrderCancellationActivity.class, ((Provider) orderCancellationActivitySubcomponentFactoryProvider)).put(LandingPageFragment.class, ((Provider) landingPageFragmentSubcomponentFactoryProvider)).put(RegionSelectionFragment.class, ((Provider) regionSelectionFragmentSubcomponentFactoryProvider)).put(OnBoardingFragment.class, ((Provider) onBoardingFragmentSubcomponentFactoryProvider)).put(FragmentCompanySelect.class, ((Provider) fragmentCompanySelectSubcomponentFactoryProvider)).put(UserDetailsFragment.class, ((Provider) userDetailsFragmentSubcomponentFactoryProvider)).put(AccountFragment.class, ((Provider) accountFragmentSubcomponentFactoryProvider)).put(MealRatingDialog.class, ((Provider) mealRatingDialogSubcomponentFactoryProvider)).put(FavouriteMessageDialog.class, ((Provider) favouriteMessageDialogSubcomponentFactoryProvider)).put(CommonCompanyHeaderFragment.class, ((Provider) commonCompanyHeaderFragmentSubcomponentFactoryProvider)).put(MenuFragment.class, ((Provider) menuFragmentSubcomponentFactoryProvider)).put(RegionAndLanguageFragment.class, ((Provider) regionAndLanguageFragmentSubcomponentFactoryProvider)).put(ConnectHRFragment.class, ((Provider) connectHRFragmentSubcomponentFactoryProvider)).put(FavoriteRestaurantFragment.class, ((Provider) favoriteRestaurantFragmentSubcomponentFactoryProvider)).put(InActiveAddressBaseFragment.class, ((Provider) inActiveAddressBaseFragmentSubcomponentFactoryProvider)).put(InactiveCompanyFragment.class, ((Provider) inactiveCompanyFragmentSubcomponentFactoryProvider)).put(InactiveHomeFragment.class, ((Provider) inactiveHomeFragmentSubcomponentFactoryProvider)).put(NoInternetFragment.class, ((Provider) noInternetFragmentSubcomponentFactoryProvider)).put(OrdersFragment.class, ((Provider) ordersFragmentSubcomponentFactoryProvider)).put(SampleMenuFragment.class, ((Provider) sampleMenuFragmentSubcomponentFactoryProvider)).put(SavedAddressesFragment.class, ((Provider) savedAddressesFragmentSubcomponentFactoryProvider)).put(OrderConfirmationWithRecommendations.class, ((Provider) orderConfirmationWithRecommendationsSubcomponentFactoryProvider)).put(AppRatingDialog.class, ((Provider) appRatingDialogSubcomponentFactoryProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentFactoryProvider)).put(SelectHomeAddressFragment.class, ((Provider) selectHomeAddressFragmentSubcomponentFactoryProvider)).put(CompanyDetailFragment.class, ((Provider) companyDetailFragmentSubcomponentFactoryProvider)).put(HomeAddressDetailFragment.class, ((Provider) homeAddressDetailFragmentSubcomponentFactoryProvider)).put(UserCardsSheetDialog.class, ((Provider) userCardsSheetDialogSubcomponentFactoryProvider)).put(CardCVVDialog.class, ((Provider) cardCVVDialogSubcomponentFactoryProvider)).put(VerifyMadaCardOTPDialog.class, ((Provider) verifyMadaCardOTPDialogSubcomponentFactoryProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider)).put(UserSuggestionDialog.class, ((Provider) userSuggestionDialogSubcomponentFactoryProvider)).put(OrderCancelledDialog.class, ((Provider) orderCancelledDialogSubcomponentFactoryProvider)).put(HelpCategoriesFragment.class, ((Provider) helpCategoriesFragmentSubcomponentFactoryProvider)).put(OfferSoldOutDialog.class, ((Provider) offerSoldOutDialogSubcomponentFactoryProvider)).put(RedeemedOfferFragment.class, ((Provider) redeemedOfferFragmentSubcomponentFactoryProvider)).put(DineInOffersFragment.class, ((Provider) dineInOffersFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Builds a new dispatcher on each call, backed by a freshly built class map. Callers that
     * inject often pay for 80 map insertions each time unless they keep the result.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, left empty. As a result, every lookup goes
      // through the class-keyed map above. A screen class that appears in neither map has no
      // injector, and injecting it fails instead of being silently skipped.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}

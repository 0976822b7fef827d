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
 * Root component for the app. It keeps one Provider per injectable activity, fragment or dialog.
 * Each Provider yields the factory for that class's own subcomponent. Storing Providers instead of
 * factories means a factory is only obtained, through get(), for the class actually being
 * injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are read through DaggerAppComponent.this each time an
   * injector map is built. They must be assigned before any subcomponent builds its map, because
   * the map stores whatever value the field holds at that moment.
   */
  private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory>
      munchOnActivitySubcomponentFactoryProvider;

  /**
   * Registered under LoginActivity.class. Renaming or moving that activity changes the key, and
   * the field type must change with it.
   */
  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * Each field's type names the module method that contributes the subcomponent. Adding a screen
   * means a new field here, a new entry in every map below, and a matching size hint.
   */
  private Provider<
          ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory>
      appOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory>
      addPromoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory>
      editCardActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory>
      accountCreditsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent
              .Factory>
      manageNotificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory>
      mealPreferenceActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory>
      generalWebViewActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent
              .Factory>
      changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory>
      changeEmailActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent
              .Factory>
      dinnerOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent
              .Factory>
      changePhoneNumberActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent
              .Factory>
      manageOtherNotificationsSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory>
      cartActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory>
      editMenuDetailsSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent
              .Factory>
      manageProSubscriptionWebSubcomponentFactoryProvider;

  /**
   * Keyed by Dashboard.class itself. A subclass of Dashboard would not match this entry, because
   * lookup uses the exact runtime class.
   */
  private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory>
      dashboardSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent
              .Factory>
      fragmentContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory>
      addCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory>
      appLaunchActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory>
      helpAnswerActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory>
      helpSuccessActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent
              .Factory>
      favouriteScreenActivitySubcomponentFactoryProvider;

  /**
   * This is the last field in the declaration order, but it is not last in the map. Map entry
   * order follows the put calls in the map method, not this field list.
   */
  private Provider<
          ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent
              .Factory>
      dineInOfferDetailsActivitySubcomponentFactoryProvider;

  /**
   * Inner (non-static) class so it can reach the outer component's provider fields without copying
   * them. Its injector covers every registered screen, not only AppLaunchActivity, so anything
   * injected through it resolves against the full table.
   */
  private final class AppLaunchActivitySubcomponentImpl
      implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {
    /**
     * Builds the class-to-factory table that the dispatching injector looks up. It holds 44
     * activity entries and 36 fragment or dialog entries, 80 in all. Each key must be the concrete
     * class passed to inject. A class with no entry here cannot be injected through this table.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Map) cast is needed because the values are Providers of specific subcomponent
      // factories. Java generics are invariant, so those are not Providers of
      // AndroidInjector.Factory<?>, even though each factory does implement that interface. At run
      // time only the erased types exist, so the cast costs nothing. The 80 is a capacity hint
      // equal to the number of put calls below (44 + 36 = 80). Adding an entry without raising it
      // still works but may resize the map. If the hint is lowered, the same applies.
      return (Map) MapBuilder.newMapBuilder(80)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(MunchOnActivity.class, DaggerAppComponent.this.munchOnActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              SavingsActivity.class,
              DaggerAppComponent.this.savingsActivitySubcomponentFactoryProvider)
          .put(
              AppOnBoardingActivity.class,
              DaggerAppComponent.this.appOnBoardingActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(
              PaymentMethodsActivity.class,
              DaggerAppComponent.this.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(
              ReferAndEarnActivity.class,
              DaggerAppComponent.this.referAndEarnActivitySubcomponentFactoryProvider)
          .put(
              AddPromoActivity.class,
              DaggerAppComponent.this.addPromoActivitySubcomponentFactoryProvider)
          .put(
              EditCardActivity.class,
              DaggerAppComponent.this.editCardActivitySubcomponentFactoryProvider)
          .put(
              AccountCreditsActivity.class,
              DaggerAppComponent.this.accountCreditsActivitySubcomponentFactoryProvider)
          .put(
              ManageNotificationsActivity.class,
              DaggerAppComponent.this.manageNotificationsActivitySubcomponentFactoryProvider)
          .put(
              MealPreferenceActivity.class,
              DaggerAppComponent.this.mealPreferenceActivitySubcomponentFactoryProvider)
          .put(
              GeneralWebViewActivity.class,
              DaggerAppComponent.this.generalWebViewActivitySubcomponentFactoryProvider)
          .put(
              ChangeUserNameActivity.class,
              DaggerAppComponent.this.changeUserNameActivitySubcomponentFactoryProvider)
          .put(
              ChangeEmailActivity.class,
              DaggerAppComponent.this.changeEmailActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(
              DinnerOnBoardingActivity.class,
              DaggerAppComponent.this.dinnerOnBoardingActivitySubcomponentFactoryProvider)
          .put(
              ForgotPasswordActivity.class,
              DaggerAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
              ChangePhoneNumberActivity.class,
              DaggerAppComponent.this.changePhoneNumberActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneNumberActivity.class,
              DaggerAppComponent.this.verifyPhoneNumberActivitySubcomponentFactoryProvider)
          .put(
              ManageOtherNotifications.class,
              DaggerAppComponent.this.manageOtherNotificationsSubcomponentFactoryProvider)
          .put(
              StartChatActivity.class,
              DaggerAppComponent.this.startChatActivitySubcomponentFactoryProvider)
          .put(
              CheckoutActivity.class,
              DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider)
          .put(CartActivity.class, DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)
          .put(
              EditMenuDetails.class,
              DaggerAppComponent.this.editMenuDetailsSubcomponentFactoryProvider)
          .put(
              ManageProSubscriptionWeb.class,
              DaggerAppComponent.this.manageProSubscriptionWebSubcomponentFactoryProvider)
          .put(
              SplashWebView.class,
              DaggerAppComponent.this.splashWebViewSubcomponentFactoryProvider)
          .put(
              OrderTrackingActivity.class,
              DaggerAppComponent.this.orderTrackingActivitySubcomponentFactoryProvider)
          .put(Dashboard.class, DaggerAppComponent.this.dashboardSubcomponentFactoryProvider)
          .put(
              FragmentContainerActivity.class,
              DaggerAppComponent.this.fragmentContainerActivitySubcomponentFactoryProvider)
          .put(
              MenuDetailsWithAddOnsActivity.class,
              DaggerAppComponent.this.menuDetailsWithAddOnsActivitySubcomponentFactoryProvider)
          .put(
              AddCardActivity.class,
              DaggerAppComponent.this.addCardActivitySubcomponentFactoryProvider)
          .put(
              OrderDetailsActivity.class,
              DaggerAppComponent.this.orderDetailsActivitySubcomponentFactoryProvider)
          .put(
              AppLaunchActivity.class,
              DaggerAppComponent.this.appLaunchActivitySubcomponentFactoryProvider)
          .put(
              QuestionsActivity.class,
              DaggerAppComponent.this.questionsActivitySubcomponentFactoryProvider)
          .put(
              HelpAnswerActivity.class,
              DaggerAppComponent.this.helpAnswerActivitySubcomponentFactoryProvider)
          .put(
              HelpSuccessActivity.class,
              DaggerAppComponent.this.helpSuccessActivitySubcomponentFactoryProvider)
          .put(
              FavouriteScreenActivity.class,
              DaggerAppComponent.this.favouriteScreenActivitySubcomponentFactoryProvider)
          .put(
              MultipleSubscriptionsActivity.class,
              DaggerAppComponent.this.multipleSubscriptionsActivitySubcomponentFactoryProvider)
          .put(
              SubscriptionDetailsActivity.class,
              DaggerAppComponent.this.subscriptionDetailsActivitySubcomponentFactoryProvider)
          .put(
              OfferRedeemedActivity.class,
              DaggerAppComponent.this.offerRedeemedActivitySubcomponentFactoryProvider)
          .put(
              DineInOfferDetailsActivity.class,
              DaggerAppComponent.this.dineInOfferDetailsActivitySubcomponentFactoryProvider)
          .put(
              OrderCancellationActivity.class,
              DaggerAppComponent.this.orderCancellationActivitySubcomponentFactoryProvider)
          .put(
              LandingPageFragment.class,
              DaggerAppComponent.this.landingPageFragmentSubcomponentFactoryProvider)
          .put(
              RegionSelectionFragment.class,
              DaggerAppComponent.this.regionSelectionFragmentSubcomponentFactoryProvider)
          .put(
              OnBoardingFragment.class,
              DaggerAppComponent.this.onBoardingFragmentSubcomponentFactoryProvider)
          .put(
              FragmentCompanySelect.class,
              DaggerAppComponent.this.fragmentCompanySelectSubcomponentFactoryProvider)
          .put(
              UserDetailsFragment.class,
              DaggerAppComponent.this.userDetailsFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, DaggerAppComponent.this.accountFragmentSubcomponentFactoryProvider)
          .put(
              MealRatingDialog.class,
              DaggerAppComponent.this.mealRatingDialogSubcomponentFactoryProvider)
          .put(
              FavouriteMessageDialog.class,
              DaggerAppComponent.this.favouriteMessageDialogSubcomponentFactoryProvider)
          .put(
              CommonCompanyHeaderFragment.class,
              DaggerAppComponent.this.commonCompanyHeaderFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, DaggerAppComponent.this.menuFragmentSubcomponentFactoryProvider)
          .put(
              RegionAndLanguageFragment.class,
              DaggerAppComponent.this.regionAndLanguageFragmentSubcomponentFactoryProvider)
          .put(
              ConnectHRFragment.class,
              DaggerAppComponent.this.connectHRFragmentSubcomponentFactoryProvider)
          .put(
              FavoriteRestaurantFragment.class,
              DaggerAppComponent.this.favoriteRestaurantFragmentSubcomponentFactoryProvider)
          .put(
              InActiveAddressBaseFragment.class,
              DaggerAppComponent.this.inActiveAddressBaseFragmentSubcomponentFactoryProvider)
          .put(
              InactiveCompanyFragment.class,
              DaggerAppComponent.this.inactiveCompanyFragmentSubcomponentFactoryProvider)
          .put(
              InactiveHomeFragment.class,
              DaggerAppComponent.this.inactiveHomeFragmentSubcomponentFactoryProvider)
          .put(
              NoInternetFragment.class,
              DaggerAppComponent.this.noInternetFragmentSubcomponentFactoryProvider)
          .put(OrdersFragment.class, DaggerAppComponent.this.ordersFragmentSubcomponentFactoryProvider)
          .put(
              SampleMenuFragment.class,
              DaggerAppComponent.this.sampleMenuFragmentSubcomponentFactoryProvider)
          .put(
              SavedAddressesFragment.class,
              DaggerAppComponent.this.savedAddressesFragmentSubcomponentFactoryProvider)
          .put(
              OrderConfirmationWithRecommendations.class,
              DaggerAppComponent.this.orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
          .put(
              AppRatingDialog.class,
              DaggerAppComponent.this.appRatingDialogSubcomponentFactoryProvider)
          .put(MapFragment.class, DaggerAppComponent.this.mapFragmentSubcomponentFactoryProvider)
          .put(
              SelectHomeAddressFragment.class,
              DaggerAppComponent.this.selectHomeAddressFragmentSubcomponentFactoryProvider)
          .put(
              CompanyDetailFragment.class,
              DaggerAppComponent.this.companyDetailFragmentSubcomponentFactoryProvider)
          .put(
              HomeAddressDetailFragment.class,
              DaggerAppComponent.this.homeAddressDetailFragmentSubcomponentFactoryProvider)
          .put(
              UserCardsSheetDialog.class,
              DaggerAppComponent.this.userCardsSheetDialogSubcomponentFactoryProvider)
          .put(
              CardCVVDialog.class,
              DaggerAppComponent.this.cardCVVDialogSubcomponentFactoryProvider)
          .put(
              VerifyMadaCardOTPDialog.class,
              DaggerAppComponent.this.verifyMadaCardOTPDialogSubcomponentFactoryProvider)
          .put(ProfileFragment.class, DaggerAppComponent.this.profileFragmentSubcomponentFactoryProvider)
          .put(
              UserSuggestionDialog.class,
              DaggerAppComponent.this.userSuggestionDialogSubcomponentFactoryProvider)
          .put(
              OrderCancelledDialog.class,
              DaggerAppComponent.this.orderCancelledDialogSubcomponentFactoryProvider)
          .put(
              HelpCategoriesFragment.class,
              DaggerAppComponent.this.helpCategoriesFragmentSubcomponentFactoryProvider)
          .put(
              OfferSoldOutDialog.class,
              DaggerAppComponent.this.offerSoldOutDialogSubcomponentFactoryProvider)
          .put(
              RedeemedOfferFragment.class,
              DaggerAppComponent.this.redeemedOfferFragmentSubcomponentFactoryProvider)
          .put(
              DineInOffersFragment.class,
              DaggerAppComponent.this.dineInOffersFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are made on every call; nothing here caches
     * them. Callers that inject often pay for 80 puts each time, and two calls never share an
     * injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the table keyed by class name strings. It is empty, so lookup goes
      // only through the Class-keyed map. A class missing from that map has no string-keyed
      // fallback here.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}

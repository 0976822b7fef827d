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
 * Application-level component. Each screen has its own subcomponent factory, held behind a
 * Provider field. The class-keyed maps built from these fields decide which classes can be
 * injected at all.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider for the factory that creates the AccountCreditsActivity subcomponent. Each Provider
     * field here must also be put into the injector map under its screen's class, or that screen
     * cannot be injected.
     */
    private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;

    /**
     * The module name says ManageCartActivity while the subcomponent and activity are
     * CartActivity. The map entry pairs this provider with CartActivity.class.
     */
    private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

    /**
     * The module name says ManageCheckoutActivity while the subcomponent and activity are
     * CheckoutActivity. The map entry pairs this provider with CheckoutActivity.class.
     */
    private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    /**
     * The screen class is Dashboard, not DashboardActivity. The map key must stay Dashboard.class
     * to match this provider.
     */
    private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory> dineInOfferDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory> dinnerOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

    /**
     * The screen class is EditMenuDetails, with no Activity suffix, and the module adds a Manage
     * prefix. The map key is EditMenuDetails.class.
     */
    private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory> editMenuDetailsSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory> favouriteScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory> fragmentContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory> helpAnswerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory> helpSuccessActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory> manageNotificationsActivitySubcomponentFactoryProvider;

    /**
     * ManageOtherNotifications is registered among the activities although its class name lacks
     * the Activity suffix. Its map key is ManageOtherNotifications.class.
     */
    private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory> manageOtherNotificationsSubcomponentFactoryProvider;

    /**
     * ManageProSubscriptionWeb is registered among the activities under that exact class name,
     * without an Activity suffix.
     */
    private Provider<ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory> manageProSubscriptionWebSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory> mealPreferenceActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory> munchOnActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for OrderTrackingActivity. Its injector map lists every activity as well as the
     * fragments and dialogs, so a fragment or dialog with no entry here cannot be injected through
     * this subcomponent.
     */
    private final class OrderTrackingActivitySubcomponentImpl implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent {
        /**
         * Maps each injectable class to the provider of its injector factory. Activity entries are
         * read from the enclosing component through DaggerAppComponent.this, so they are the same
         * providers the component holds. The fragment and dialog entries follow the last activity
         * entry.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The capacity hint 80 equals the number of put calls below: 44 activities plus 36
            // fragments and dialogs. It only presizes the map, so keep it in step when entries are
            // added or removed. Each value is cast to a raw Provider because a Provider of one
            // specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>> under
            // Java's invariant generics. The cast makes that an unchecked conversion, so a
            // provider put under the wrong class key compiles and fails only at runtime, when that
            // screen is injected.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(80)
                    .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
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
                    .put(LandingPageFragment.class, (Provider) landingPageFragmentSubcomponentFactoryProvider)
                    .put(RegionSelectionFragment.class, (Provider) regionSelectionFragmentSubcomponentFactoryProvider)
                    .put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentFactoryProvider)
                    .put(FragmentCompanySelect.class, (Provider) fragmentCompanySelectSubcomponentFactoryProvider)
                    .put(UserDetailsFragment.class, (Provider) userDetailsFragmentSubcomponentFactoryProvider)
                    .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
                    .put(MealRatingDialog.class, (Provider) mealRatingDialogSubcomponentFactoryProvider)
                    .put(FavouriteMessageDialog.class, (Provider) favouriteMessageDialogSubcomponentFactoryProvider)
                    .put(CommonCompanyHeaderFragment.class, (Provider) commonCompanyHeaderFragmentSubcomponentFactoryProvider)
                    .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
                    .put(RegionAndLanguageFragment.class, (Provider) regionAndLanguageFragmentSubcomponentFactoryProvider)
                    .put(ConnectHRFragment.class, (Provider) connectHRFragmentSubcomponentFactoryProvider)
                    .put(FavoriteRestaurantFragment.class, (Provider) favoriteRestaurantFragmentSubcomponentFactoryProvider)
                    .put(InActiveAddressBaseFragment.class, (Provider) inActiveAddressBaseFragmentSubcomponentFactoryProvider)
                    .put(InactiveCompanyFragment.class, (Provider) inactiveCompanyFragmentSubcomponentFactoryProvider)
                    .put(InactiveHomeFragment.class, (Provider) inactiveHomeFragmentSubcomponentFactoryProvider)
                    .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
                    .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider)
                    .put(SampleMenuFragment.class, (Provider) sampleMenuFragmentSubcomponentFactoryProvider)
                    .put(SavedAddressesFragment.class, (Provider) savedAddressesFragmentSubcomponentFactoryProvider)
                    .put(OrderConfirmationWithRecommendations.class, (Provider) orderConfirmationWithRecommendationsSubcomponentFactoryProvider)
                    .put(AppRatingDialog.class, (Provider) appRatingDialogSubcomponentFactoryProvider)
                    .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
                    .put(SelectHomeAddressFragment.class, (Provider) selectHomeAddressFragmentSubcomponentFactoryProvider)
                    .put(CompanyDetailFragment.class, (Provider) companyDetailFragmentSubcomponentFactoryProvider)
                    .put(HomeAddressDetailFragment.class, (Provider) homeAddressDetailFragmentSubcomponentFactoryProvider)
                    .put(UserCardsSheetDialog.class, (Provider) userCardsSheetDialogSubcomponentFactoryProvider)
                    .put(CardCVVDialog.class, (Provider) cardCVVDialogSubcomponentFactoryProvider)
                    .put(VerifyMadaCardOTPDialog.class, (Provider) verifyMadaCardOTPDialogSubcomponentFactoryProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
                    .put(UserSuggestionDialog.class, (Provider) userSuggestionDialogSubcomponentFactoryProvider)
                    .put(OrderCancelledDialog.class, (Provider) orderCancelledDialogSubcomponentFactoryProvider)
                    .put(HelpCategoriesFragment.class, (Provider) helpCategoriesFragmentSubcomponentFactoryProvider)
                    .put(OfferSoldOutDialog.class, (Provider) offerSoldOutDialogSubcomponentFactoryProvider)
                    .put(RedeemedOfferFragment.class, (Provider) redeemedOfferFragmentSubcomponentFactoryProvider)
                    .put(DineInOffersFragment.class, (Provider) dineInOffersFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Builds a new dispatching injector, and with it a new 80-entry map, on every call. The
         * providers in that map are read from the fields at the moment of the call.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Lookup is by the exact runtime class of the object being injected, so a subclass of
            // a listed screen finds no entry and is rejected. The empty second map registers
            // nothing by class-name string; only the class-keyed map above is consulted.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }
    }
}

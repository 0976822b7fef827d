/*
 * Declares, for Dagger Android, which activities can receive injection: each abstract method makes
 * Dagger generate a subcomponent and an AndroidInjector for the activity class it returns,
 * collected into the map that AndroidSupportInjectionModule serves to the app. Methods whose
 * annotation lists FragmentModule also install that module in the activity's subcomponent, so the
 * fragments and dialogs it declares can be injected while hosted in that activity and can draw on
 * bindings from the activity and app graphs. The class is never instantiated; Dagger reads it at
 * compile time through AppComponent, which lists it among its modules.
 */
package com.midelix.onapp.di

import com.midelix.account.AccountCreditsActivity
import com.midelix.account.ChangeEmailActivity
import com.midelix.account.ChangePasswordActivity
import com.midelix.account.ChangeUserNameActivity
import com.midelix.account.ForgotPasswordActivity
import com.midelix.account.ManageNotificationsActivity
import com.midelix.account.ManageOtherNotifications
import com.midelix.account.MealPreferenceActivity
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.SavingsActivity
import com.midelix.card.AddCardActivity
import com.midelix.card.EditCardActivity
import com.midelix.card.PaymentMethodsActivity
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.activities.HelpSuccessActivity
import com.midelix.csautomation.activities.OrderCancellationActivity
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.dinein.activities.DineInOfferDetailsActivity
import com.midelix.dinein.activities.OfferRedeemedActivity
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.activities.AppLaunchActivity
import com.midelix.onapp.activities.AppOnBoardingActivity
import com.midelix.onapp.activities.CartActivity
import com.midelix.onapp.activities.CheckoutActivity
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.DinnerOnBoardingActivity
import com.midelix.onapp.activities.EditMenuDetails
import com.midelix.onapp.activities.FavouriteScreenActivity
import com.midelix.onapp.activities.FragmentContainerActivity
import com.midelix.onapp.activities.LoginActivity
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.activities.SplashActivity
import com.midelix.onapp.activities.SplashWebView
import com.midelix.ops.StartChatActivity
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.phone.VerifyPhoneNumberActivity
import com.midelix.pro.ManageProSubscriptionWeb
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.SubscriptionDetailsActivity
import com.midelix.promo.AddPromoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only carries binding declarations; adding an activity means adding one
 * annotated method returning its class, and an activity missing here has no injector to find at
 * runtime.
 */
@Module
abstract class ActivityModule {


    /**
     * The return type alone keys the binding; the method name only shapes generated class names.
     * No modules are listed, so the splash subcomponent holds no fragment injectors.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity


    /**
     * Listing FragmentModule nests a child subcomponent per fragment type under this activity's
     * subcomponent, so a fragment from that module attached here resolves its injector through the
     * activity.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeAppLaunchActivity(): AppLaunchActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeFragmentContainerActivity(): FragmentContainerActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeMenuDetailsWithAddOnsActivity(): MenuDetailsWithAddOnsActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeOfferRedeemedActivity(): OfferRedeemedActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeSignUpActivity(): SignUpActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeAddCardActivity(): AddCardActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeDashboard(): Dashboard

    /**
     * Keyed by CheckoutActivity; the method name plays no part in lookup, so renaming it changes
     * nothing at runtime.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeManageCheckoutActivity(): CheckoutActivity

    /**
     * No FragmentModule here, so a fragment from that module hosted in this activity would find no
     * injector for it, since those fragment bindings exist only under activities that list the
     * module.
     */
    @ContributesAndroidInjector
    abstract fun contributeManageEditMenuDetails(): EditMenuDetails


    @ContributesAndroidInjector
    abstract fun contributeEditCard(): EditCardActivity


    @ContributesAndroidInjector
    abstract fun contributeAddPromo(): AddPromoActivity


    /**
     * Order details and the dine-in offer details below both install FragmentModule, so each gets
     * its own copy of every fragment subcomponent it declares.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeOrderDetails(): OrderDetailsActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeDineInOfferDetailsActivity(): DineInOfferDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeFavouriteScreenActivity(): FavouriteScreenActivity


    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity


    @ContributesAndroidInjector
    abstract fun contributeForgotPassword(): ForgotPasswordActivity

    /**
     * Web-view style screens like this one and the splash and general web views below take no
     * fragment injectors.
     */
    @ContributesAndroidInjector
    abstract fun contributeManageProSubscriptionWeb(): ManageProSubscriptionWeb


    @ContributesAndroidInjector
    abstract fun contributePaymentMethods(): PaymentMethodsActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashWebView(): SplashWebView


    @ContributesAndroidInjector
    abstract fun contributeManageNotifications(): ManageNotificationsActivity


    @ContributesAndroidInjector
    abstract fun contributeGeneralWebViewActivity(): GeneralWebViewActivity


    @ContributesAndroidInjector
    abstract fun contributeChangeEmail(): ChangeEmailActivity


    @ContributesAndroidInjector
    abstract fun contributeReferAndEarn(): ReferAndEarnActivity


    @ContributesAndroidInjector
    abstract fun contributeQuestionsActivity(): QuestionsActivity

    @ContributesAndroidInjector
    abstract fun contributeHelpAnswerActivity(): HelpAnswerActivity

    @ContributesAndroidInjector
    abstract fun contributeHelpSuccessActivity(): HelpSuccessActivity


    /**
     * Among the help-flow activities only order cancellation installs FragmentModule; the
     * questions, answer and success screens above get activity-level injection only.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeOrderCancellationActivity(): OrderCancellationActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeAppOnBoardingActivity(): AppOnBoardingActivity

    @ContributesAndroidInjector
    abstract fun contributeDinnerOnBoardingActivity(): DinnerOnBoardingActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeSubscriptionDetailsActivity(): SubscriptionDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeMultipleSubscriptionsActivity(): MultipleSubscriptionsActivity

    /**
     * Cart has no fragment injectors while order tracking below does; moving a FragmentModule
     * fragment into the cart screen would require adding modules = [FragmentModule::class] here.
     */
    @ContributesAndroidInjector
    abstract fun contributeManageCartActivity(): CartActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeManageOrderTrackingActivity(): OrderTrackingActivity


    @ContributesAndroidInjector
    abstract fun contributeManageOtherNotifications(): ManageOtherNotifications


    @ContributesAndroidInjector
    abstract fun contributeAccountCredits(): AccountCreditsActivity

    @ContributesAndroidInjector
    abstract fun contributeChangeUserNameActivity(): ChangeUserNameActivity

    @ContributesAndroidInjector
    abstract fun contributeVerifyPhoneNumberActivity(): VerifyPhoneNumberActivity

    @ContributesAndroidInjector
    abstract fun contributeChangePhoneNumberActivity(): ChangePhoneNumberActivity

    @ContributesAndroidInjector
    abstract fun contributeChangePassword(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeMealPreference(): MealPreferenceActivity

    @ContributesAndroidInjector
    abstract fun contributeStartChatActivity(): StartChatActivity

    /**
     * Activities from other packages, such as this one, are bound the same way; Dagger only needs
     * the class on the compile classpath.
     */
    @ContributesAndroidInjector
    abstract fun contributeMunchOnActivity(): MunchOnActivity

    @ContributesAndroidInjector
    abstract fun contributeSavingsActivity(): SavingsActivity

}

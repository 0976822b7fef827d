package com.midelix.onapp.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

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
import com.midelix.autoeventloggin.workers.ChildWorkerFactory;
import com.midelix.autoeventloggin.workers.SampleWorkerFactory;
import com.midelix.card.AddCardActivity;
import com.midelix.card.EditCardActivity;
import com.midelix.card.PaymentMethodsActivity;
import com.midelix.card.repository.UserCardsRepository;
import com.midelix.card.viewmodels.UserCardsViewModel;
import com.midelix.csautomation.activities.HelpAnswerActivity;
import com.midelix.csautomation.activities.HelpSuccessActivity;
import com.midelix.csautomation.activities.OrderCancellationActivity;
import com.midelix.csautomation.activities.QuestionsActivity;
import com.midelix.dinein.activities.DineInOfferDetailsActivity;
import com.midelix.dinein.activities.OfferRedeemedActivity;
import com.midelix.dinein.repository.DineInRepository;
import com.midelix.dinein.viewmodels.DineInViewModel;
import com.midelix.lib.GeneralWebViewActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity;
import com.midelix.munchonlib.repository.CartRepository;
import com.midelix.munchonlib.repository.FavouriteMealsRepository;
import com.midelix.munchonlib.repository.OrderRepository;
import com.midelix.munchonlib.repository.PaymentCardRepository;
import com.midelix.munchonlib.repository.UserRepository;
import com.midelix.munchonlib.repository.VerifyPhoneNumberRepository;
import com.midelix.munchonlib.viewmodels.CartViewModel;
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel;
import com.midelix.munchonlib.viewmodels.OrdersViewModel;
import com.midelix.munchonlib.viewmodels.UserViewModel;
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel;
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
import com.midelix.onapp.repo.AddOnMealsRepository;
import com.midelix.onapp.repo.CompanyRepository;
import com.midelix.onapp.repo.FavoriteRestaurantRepository;
import com.midelix.onapp.repo.HomeRepository;
import com.midelix.onapp.repo.InActiveCompanyRepository;
import com.midelix.onapp.repo.MenuDetailsRepository;
import com.midelix.onapp.repo.MenuRepository;
import com.midelix.onapp.service.AutoEventWorkManager;
import com.midelix.onapp.viewmodels.AddOnMealsViewModel;
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel;
import com.midelix.onapp.viewmodels.DashboardViewModel;
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel;
import com.midelix.onapp.viewmodels.HomeViewModel;
import com.midelix.onapp.viewmodels.InActiveLocationViewModel;
import com.midelix.onapp.viewmodels.MenuDetailsViewModel;
import com.midelix.onapp.viewmodels.MenuViewModel;
import com.midelix.ops.StartChatActivity;
import com.midelix.order.activities.OrderDetailsActivity;
import com.midelix.order.activities.OrderTrackingActivity;
import com.midelix.phone.ChangePhoneNumberActivity;
import com.midelix.phone.VerifyPhoneNumberActivity;
import com.midelix.pro.ManageProSubscriptionWeb;
import com.midelix.pro.MultipleSubscriptionsActivity;
import com.midelix.pro.SubscriptionDetailsActivity;
import com.midelix.pro.repositories.ProSubscriptionRepository;
import com.midelix.pro.viewmodels.ProSubscriptionViewModel;
import com.midelix.promo.AddPromoActivity;
import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component holding the builder, the provider fields, and the helpers that
 * wire activities, view models, repositories and workers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * The builder can only be obtained through builder(). It keeps both inputs until build checks
     * that neither is missing.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * This stays null until appModule is called, and build refuses to continue while it is
         * null.
         */
        private AppModule appModule;

        /**
         * This stays null until application is called, and build refuses to continue while it is
         * null.
         */
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // A null application is rejected here, at the setter, rather than surfacing later
            // during injection. Calling the setter again replaces the earlier value.
            this.application = Preconditions.checkNotNull(application);
            // Returning this lets the two setters and build be chained in any order.
            return this;
        }

        @Override
        public DaggerAppComponent.Builder appModule(AppModule module) {
            // A null module is rejected here in the same way; a later call overwrites the earlier
            // module.
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the type if application
            // was never set. Both setters must be called before build.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // appModule has the same rule; a builder with only one of the two set cannot produce a
            // component.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Each call to build makes a separate component with its own provider fields. Calling
            // it twice gives two independent graphs, not one shared one.
            return new DaggerAppComponent(appModule, application);
        }
    }

    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<LunchOnService> provideLunchOnServiceProvider;

    private Provider<Context> providesApplicationContextProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CompanyRepository> companyRepositoryProvider;

    private Provider<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private Provider<MenuRepository> menuRepositoryProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MenuDetailsRepository> menuDetailsRepositoryProvider;

    private Provider<MenuDetailsViewModel> menuDetailsViewModelProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<FavouriteMealsRepository> favouriteMealsRepositoryProvider;

    private Provider<FavouriteMealsViewModel> favouriteMealsViewModelProvider;

    private Provider<PaymentCardRepository> paymentCardRepositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * Each subcomponent factory provider field from here on must appear exactly once as a value in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf. Otherwise its activity is never reached
     * through the dispatcher.
     */
    private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeQuestionsActivity.QuestionsActivitySubcomponent.Factory> questionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory> helpAnswerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory> helpSuccessActivitySubcomponentFactoryProvider;

    private Provider<FavoriteRestaurantRepository> favoriteRestaurantRepositoryProvider;

    private Provider<FavoriteRestaurantViewModel> favoriteRestaurantViewModelProvider;

    private Provider<InActiveCompanyRepository> inActiveCompanyRepositoryProvider;

    private Provider<InActiveLocationViewModel> inActiveLocationViewModelProvider;

    private Provider<ProSubscriptionRepository> proSubscriptionRepositoryProvider;

    private Provider<ProSubscriptionViewModel> proSubscriptionViewModelProvider;

    /**
     * This is the only worker factory provider and the sole value in the worker map at
     * mapOfClassOfAndProviderOfChildWorkerFactory.
     */
    private Provider<AutoEventWorkManager.Factory> factoryProvider;

    private Provider<DineInRepository> dineInRepositoryProvider;

    private Provider<DineInViewModel> dineInViewModelProvider;

    private Provider<AddOnMealsRepository> addOnMealsRepositoryProvider;

    private Provider<AddOnMealsViewModel> addOnMealsViewModelProvider;

    /**
     * This provider's value type maps each ViewModel class to a provider, so a view model is only
     * created when its entry's get is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory> favouriteScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent.Factory> orderTrackingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashWebView.SplashWebViewSubcomponent.Factory> splashWebViewSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageProSubscriptionWeb.ManageProSubscriptionWebSubcomponent.Factory> manageProSubscriptionWebSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory> editMenuDetailsSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeStartChatActivity.StartChatActivitySubcomponent.Factory> startChatActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory> manageOtherNotificationsSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory> dinnerOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory> munchOnActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSavingsActivity.SavingsActivitySubcomponent.Factory> savingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory> mealPreferenceActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory> manageNotificationsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeReferAndEarn.ReferAndEarnActivitySubcomponent.Factory> referAndEarnActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributePaymentMethods.PaymentMethodsActivitySubcomponent.Factory> paymentMethodsActivitySubcomponentFactoryProvider;

    private Provider<UserCardsRepository> userCardsRepositoryProvider;

    private Provider<UserCardsViewModel> userCardsViewModelProvider;

    private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent.Factory> menuDetailsWithAddOnsActivitySubcomponentFactoryProvider;

    private Provider<VerifyPhoneNumberRepository> verifyPhoneNumberRepositoryProvider;

    private Provider<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

    private Provider<ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent.Factory> orderDetailsActivitySubcomponentFactoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent.Factory> verifyPhoneNumberActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory> fragmentContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent.Factory> orderCancellationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMultipleSubscriptionsActivity.MultipleSubscriptionsActivitySubcomponent.Factory> multipleSubscriptionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent.Factory> subscriptionDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent.Factory> offerRedeemedActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory> dineInOfferDetailsActivitySubcomponentFactoryProvider;

    /**
     * The constructor is private, so the only way to get a component is through the builder. Both
     * arguments have already passed the builder's null and presence checks.
     */
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

        // This runs inside the constructor, which only build calls. No caller can reach the
        // helpers below before it has finished.
        initialize(appModuleParam, applicationParam);

    }

    /**
     * Every call returns a fresh builder with neither input set, so state never carries over
     * between builders.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new map is built on every call. Each entry holds a provider rather than a factory, so no
     * subcomponent factory is obtained until a lookup calls get on it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The 44 is the expected size and matches the 44 entries below; it only sizes the backing
        // map and is no limit. Adding an activity means adding a provider field and one put here,
        // or injecting that activity through this component fails.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(44)
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
        .put(MunchOnActivity.class, ((Provider) munchOnActivitySubcomponentFactoryProvider))
        .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
        .put(SavingsActivity.class, ((Provider) savingsActivitySubcomponentFactoryProvider))
        .put(AppOnBoardingActivity.class, ((Provider) appOnBoardingActivitySubcomponentFactoryProvider))
        .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
        .put(PaymentMethodsActivity.class, ((Provider) paymentMethodsActivitySubcomponentFactoryProvider))
        .put(ReferAndEarnActivity.class, ((Provider) referAndEarnActivitySubcomponentFactoryProvider))
        .put(AddPromoActivity.class, ((Provider) addPromoActivitySubcomponentFactoryProvider))
        .put(EditCardActivity.class, ((Provider) editCardActivitySubcomponentFactoryProvider))
        .put(AccountCreditsActivity.class, ((Provider) accountCreditsActivitySubcomponentFactoryProvider))
        .put(ManageNotificationsActivity.class, ((Provider) manageNotificationsActivitySubcomponentFactoryProvider))
        .put(MealPreferenceActivity.class, ((Provider) mealPreferenceActivitySubcomponentFactoryProvider))
        .put(GeneralWebViewActivity.class, ((Provider) generalWebViewActivitySubcomponentFactoryProvider))
        .put(ChangeUserNameActivity.class, ((Provider) changeUserNameActivitySubcomponentFactoryProvider))
        .put(ChangeEmailActivity.class, ((Provider) changeEmailActivitySubcomponentFactoryProvider))
        .put(ChangePasswordActivity.class, ((Provider) changePasswordActivitySubcomponentFactoryProvider))
        .put(DinnerOnBoardingActivity.class, ((Provider) dinnerOnBoardingActivitySubcomponentFactoryProvider))
        .put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentFactoryProvider))
        .put(ChangePhoneNumberActivity.class, ((Provider) changePhoneNumberActivitySubcomponentFactoryProvider))
        .put(VerifyPhoneNumberActivity.class, ((Provider) verifyPhoneNumberActivitySubcomponentFactoryProvider))
        .put(ManageOtherNotifications.class, ((Provider) manageOtherNotificationsSubcomponentFactoryProvider))
        .put(StartChatActivity.class, ((Provider) startChatActivitySubcomponentFactoryProvider))
        .put(CheckoutActivity.class, ((Provider) checkoutActivitySubcomponentFactoryProvider))
        .put(CartActivity.class, ((Provider) cartActivitySubcomponentFactoryProvider))
        .put(EditMenuDetails.class, ((Provider) editMenuDetailsSubcomponentFactoryProvider))
        .put(ManageProSubscriptionWeb.class, ((Provider) manageProSubscriptionWebSubcomponentFactoryProvider))
        .put(SplashWebView.class, ((Provider) splashWebViewSubcomponentFactoryProvider))
        .put(OrderTrackingActivity.class, ((Provider) orderTrackingActivitySubcomponentFactoryProvider))
        .put(Dashboard.class, ((Provider) dashboardSubcomponentFactoryProvider))
        .put(FragmentContainerActivity.class, ((Provider) fragmentContainerActivitySubcomponentFactoryProvider))
        .put(MenuDetailsWithAddOnsActivity.class, ((Provider) menuDetailsWithAddOnsActivitySubcomponentFactoryProvider))
        .put(AddCardActivity.class, ((Provider) addCardActivitySubcomponentFactoryProvider))
        .put(OrderDetailsActivity.class, ((Provider) orderDetailsActivitySubcomponentFactoryProvider))
        .put(AppLaunchActivity.class, ((Provider) appLaunchActivitySubcomponentFactoryProvider))
        .put(QuestionsActivity.class, ((Provider) questionsActivitySubcomponentFactoryProvider))
        .put(HelpAnswerActivity.class, ((Provider) helpAnswerActivitySubcomponentFactoryProvider))
        .put(HelpSuccessActivity.class, ((Provider) helpSuccessActivitySubcomponentFactoryProvider))
        .put(FavouriteScreenActivity.class, ((Provider) favouriteScreenActivitySubcomponentFactoryProvider))
        .put(MultipleSubscriptionsActivity.class, ((Provider) multipleSubscriptionsActivitySubcomponentFactoryProvider))
        .put(SubscriptionDetailsActivity.class, ((Provider) subscriptionDetailsActivitySubcomponentFactoryProvider))
        .put(OfferRedeemedActivity.class, ((Provider) offerRedeemedActivitySubcomponentFactoryProvider))
        .put(DineInOfferDetailsActivity.class, ((Provider) dineInOfferDetailsActivitySubcomponentFactoryProvider))
        .put(OrderCancellationActivity.class, ((Provider) orderCancellationActivitySubcomponentFactoryProvider))
        .build();
    }

    /**
     * A new dispatcher, and a new map beneath it, is made on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // Lookups use the class-keyed map; the string-keyed map is always empty. dagger.android
        // matches on the exact runtime class of the instance, so a subclass of a listed activity
        // has no entry of its own and is not injected by this dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory() {
        // This map holds only one key, AutoEventWorkManager, and it cannot be changed after
        // creation. Any other worker class has no entry. The raw cast lets the
        // AutoEventWorkManager.Factory provider stand as a provider of ChildWorkerFactory.
        return Collections.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>singletonMap(AutoEventWorkManager.class, ((Provider) factoryProvider));
    }

    private SampleWorkerFactory sampleWorkerFactory() {
        // Every call makes a new SampleWorkerFactory over a newly built single-entry map.
        return new SampleWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Every call constructs a new CompanyRepository. Its three arguments are read from the
     * providers at call time, so this depends on those fields being assigned by the time it runs.
     */
    private CompanyRepository companyRepository() {
        return new CompanyRepository(appExecutorsProvider.get(), provideLunchOnServiceProvider.get(), providesApplicationContextProvider.get());
    }

    /**
     * Every call constructs a new HomeRepository with the same three arguments as
     * companyRepository. The two are never shared with each other or across calls.
     */
    private HomeRepository homeRepository() {
        return new HomeRepository(appExecutorsProvider.get(), provideLunchOnServiceProvider.get(), providesApplicationContextProvider.get());
    }

}

package com.midelix.onapp.di;

import android.app.Application;
import com.midelix.card.repository.UserCardsRepository_Factory;
import com.midelix.card.viewmodels.UserCardsViewModel;
import com.midelix.card.viewmodels.UserCardsViewModel_Factory;
import com.midelix.dinein.repository.DineInRepository;
import com.midelix.dinein.repository.DineInRepository_Factory;
import com.midelix.dinein.viewmodels.DineInViewModel;
import com.midelix.dinein.viewmodels.DineInViewModel_Factory;
import com.midelix.lib.ViewModelFactory_Factory;
import com.midelix.munchonlib.repository.CartRepository;
import com.midelix.munchonlib.repository.CartRepository_Factory;
import com.midelix.munchonlib.repository.FavouriteMealsRepository;
import com.midelix.munchonlib.repository.FavouriteMealsRepository_Factory;
import com.midelix.munchonlib.repository.OrderRepository_Factory;
import com.midelix.munchonlib.repository.PaymentCardRepository_Factory;
import com.midelix.munchonlib.repository.UserRepository_Factory;
import com.midelix.munchonlib.repository.VerifyPhoneNumberRepository_Factory;
import com.midelix.munchonlib.viewmodels.CartViewModel;
import com.midelix.munchonlib.viewmodels.CartViewModel_Factory;
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel;
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel_Factory;
import com.midelix.munchonlib.viewmodels.OrdersViewModel;
import com.midelix.munchonlib.viewmodels.OrdersViewModel_Factory;
import com.midelix.munchonlib.viewmodels.UserViewModel;
import com.midelix.munchonlib.viewmodels.UserViewModel_Factory;
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel;
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel_Factory;
import com.midelix.onapp.repo.AddOnMealsRepository;
import com.midelix.onapp.repo.AddOnMealsRepository_Factory;
import com.midelix.onapp.repo.CompanyRepository;
import com.midelix.onapp.repo.CompanyRepository_Factory;
import com.midelix.onapp.repo.FavoriteRestaurantRepository;
import com.midelix.onapp.repo.FavoriteRestaurantRepository_Factory;
import com.midelix.onapp.repo.HomeRepository;
import com.midelix.onapp.repo.HomeRepository_Factory;
import com.midelix.onapp.repo.InActiveCompanyRepository_Factory;
import com.midelix.onapp.repo.MenuDetailsRepository_Factory;
import com.midelix.onapp.repo.MenuRepository_Factory;
import com.midelix.onapp.service.AutoEventWorkManager;
import com.midelix.onapp.service.AutoEventWorkManager_Factory_Factory;
import com.midelix.onapp.viewmodels.AddOnMealsViewModel;
import com.midelix.onapp.viewmodels.AddOnMealsViewModel_Factory;
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel;
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel_Factory;
import com.midelix.onapp.viewmodels.DashboardViewModel;
import com.midelix.onapp.viewmodels.DashboardViewModel_Factory;
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel;
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel_Factory;
import com.midelix.onapp.viewmodels.HomeViewModel;
import com.midelix.onapp.viewmodels.HomeViewModel_Factory;
import com.midelix.onapp.viewmodels.InActiveLocationViewModel;
import com.midelix.onapp.viewmodels.InActiveLocationViewModel_Factory;
import com.midelix.onapp.viewmodels.MenuDetailsViewModel;
import com.midelix.onapp.viewmodels.MenuDetailsViewModel_Factory;
import com.midelix.onapp.viewmodels.MenuViewModel;
import com.midelix.onapp.viewmodels.MenuViewModel_Factory;
import com.midelix.pro.repositories.ProSubscriptionRepository_Factory;
import com.midelix.pro.viewmodels.ProSubscriptionViewModel;
import com.midelix.pro.viewmodels.ProSubscriptionViewModel_Factory;
import com.midelix.restapi.retrofit.AppExecutors;
import com.midelix.restapi.retrofit.AppExecutors_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Dagger implementation of {@link AppComponent}.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field is assigned once in initialize(). A factory copies the provider
     * reference it is given, so passing a field before it is assigned would capture null.
     */
    private Provider<ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory> accountCreditsActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;
    private Provider<AddOnMealsRepository> addOnMealsRepositoryProvider;
    private Provider<AddOnMealsViewModel> addOnMealsViewModelProvider;
    private Provider<ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent.Factory> appLaunchActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory> appOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ActivityModule_ContributeManageCartActivity.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<CartViewModel> cartViewModelProvider;
    private Provider<ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory> changePhoneNumberActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;
    private Provider<CompanyDetailsViewModel> companyDetailsViewModelProvider;
    private Provider<CompanyRepository> companyRepositoryProvider;
    private Provider<ActivityModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent.Factory> dineInOfferDetailsActivitySubcomponentFactoryProvider;
    private Provider<DineInRepository> dineInRepositoryProvider;
    private Provider<DineInViewModel> dineInViewModelProvider;
    private Provider<ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory> dinnerOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeManageEditMenuDetails.EditMenuDetailsSubcomponent.Factory> editMenuDetailsSubcomponentFactoryProvider;
    /**
     * This provider builds the AutoEventWorkManager.Factory, despite the generic field name.
     */
    private Provider<AutoEventWorkManager.Factory> factoryProvider;
    private Provider<FavoriteRestaurantRepository> favoriteRestaurantRepositoryProvider;
    private Provider<FavoriteRestaurantViewModel> favoriteRestaurantViewModelProvider;
    private Provider<FavouriteMealsRepository> favouriteMealsRepositoryProvider;
    private Provider<FavouriteMealsViewModel> favouriteMealsViewModelProvider;
    private Provider<ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory> favouriteScreenActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeFragmentContainerActivity.FragmentContainerActivitySubcomponent.Factory> fragmentContainerActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory> helpAnswerActivitySubcomponentFactoryProvider;
    private Provider<HomeRepository> homeRepositoryProvider;

    // Wires the activity subcomponent factories, repositories and view model providers.
    private void initialize(AppModule appModuleParam, Application applicationParam) {
        // The activity subcomponent factory providers are not memoized. Every get() builds a new
        // factory object, and none is built until an activity asks for one. The same holds for
        // each anonymous provider below.
        splashActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new SplashActivitySubcomponentFactory();
            }

        };
        munchOnActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new MunchOnActivitySubcomponentFactory();
            }

        };
        loginActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new LoginActivitySubcomponentFactory();
            }

        };
        savingsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new SavingsActivitySubcomponentFactory();
            }

        };
        appOnBoardingActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new AppOnBoardingActivitySubcomponentFactory();
            }

        };
        signUpActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new SignUpActivitySubcomponentFactory();
            }

        };
        paymentMethodsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new PaymentMethodsActivitySubcomponentFactory();
            }

        };
        referAndEarnActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ReferAndEarnActivitySubcomponentFactory();
            }

        };
        addPromoActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new AddPromoActivitySubcomponentFactory();
            }

        };
        editCardActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new EditCardActivitySubcomponentFactory();
            }

        };
        accountCreditsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new AccountCreditsActivitySubcomponentFactory();
            }

        };
        manageNotificationsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ManageNotificationsActivitySubcomponentFactory();
            }

        };
        mealPreferenceActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new MealPreferenceActivitySubcomponentFactory();
            }

        };
        generalWebViewActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new GeneralWebViewActivitySubcomponentFactory();
            }

        };
        changeUserNameActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ChangeUserNameActivitySubcomponentFactory();
            }

        };
        changeEmailActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ChangeEmailActivitySubcomponentFactory();
            }

        };
        changePasswordActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ChangePasswordActivitySubcomponentFactory();
            }

        };
        dinnerOnBoardingActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new DinnerOnBoardingActivitySubcomponentFactory();
            }

        };
        forgotPasswordActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ForgotPasswordActivitySubcomponentFactory();
            }

        };
        changePhoneNumberActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ChangePhoneNumberActivitySubcomponentFactory();
            }

        };
        verifyPhoneNumberActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new VerifyPhoneNumberActivitySubcomponentFactory();
            }

        };
        manageOtherNotificationsSubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ManageOtherNotificationsSubcomponentFactory();
            }

        };
        startChatActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new StartChatActivitySubcomponentFactory();
            }

        };
        checkoutActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new CheckoutActivitySubcomponentFactory();
            }

        };
        cartActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new CartActivitySubcomponentFactory();
            }

        };
        editMenuDetailsSubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new EditMenuDetailsSubcomponentFactory();
            }

        };
        manageProSubscriptionWebSubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new ManageProSubscriptionWebSubcomponentFactory();
            }

        };
        splashWebViewSubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new SplashWebViewSubcomponentFactory();
            }

        };
        orderTrackingActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new OrderTrackingActivitySubcomponentFactory();
            }

        };
        dashboardSubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new DashboardSubcomponentFactory();
            }

        };
        fragmentContainerActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new FragmentContainerActivitySubcomponentFactory();
            }

        };
        menuDetailsWithAddOnsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new MenuDetailsWithAddOnsActivitySubcomponentFactory();
            }

        };
        addCardActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new AddCardActivitySubcomponentFactory();
            }

        };
        orderDetailsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new OrderDetailsActivitySubcomponentFactory();
            }

        };
        appLaunchActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new AppLaunchActivitySubcomponentFactory();
            }

        };
        questionsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new QuestionsActivitySubcomponentFactory();
            }

        };
        helpAnswerActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new HelpAnswerActivitySubcomponentFactory();
            }

        };
        helpSuccessActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new HelpSuccessActivitySubcomponentFactory();
            }

        };
        favouriteScreenActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new FavouriteScreenActivitySubcomponentFactory();
            }

        };
        multipleSubscriptionsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new MultipleSubscriptionsActivitySubcomponentFactory();
            }

        };
        subscriptionDetailsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new SubscriptionDetailsActivitySubcomponentFactory();
            }

        };
        offerRedeemedActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new OfferRedeemedActivitySubcomponentFactory();
            }

        };
        dineInOfferDetailsActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new DineInOfferDetailsActivitySubcomponentFactory();
            }

        };
        orderCancellationActivitySubcomponentFactoryProvider = new Provider() {
            @Override
            public Object get() {
                return new OrderCancellationActivitySubcomponentFactory();
            }

        };
        this.provideLunchOnServiceProvider = DoubleCheck.provider(AppModule_ProvideLunchOnServiceFactory.create(appModuleParam));
        this.factoryProvider = AutoEventWorkManager_Factory_Factory.create(provideLunchOnServiceProvider);
        // AppExecutors is memoized, so all repositories run on the same executor instance.
        this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
        // The application context is memoized through the module. It is used only by repositories
        // that take three arguments, and by the InActiveLocationViewModel.
        this.providesApplicationContextProvider = DoubleCheck.provider(AppModule_ProvidesApplicationContextFactory.create(appModuleParam));
        // Repositories are not scoped. UserViewModel and CompanyDetailsViewModel both take this
        // provider, but each view model built receives its own UserRepository. Any state kept in a
        // repository is therefore not shared across view models.
        this.userRepositoryProvider = UserRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.paymentCardRepositoryProvider = PaymentCardRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        // InstanceFactory wraps the Application passed in, and get() always returns that same
        // object, so no DoubleCheck is needed. The view models below take this provider rather
        // than the module's context provider.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.userViewModelProvider = UserViewModel_Factory.create(userRepositoryProvider, paymentCardRepositoryProvider, applicationProvider);
        // This repository takes only executors and service, with no application context.
        this.verifyPhoneNumberRepositoryProvider = VerifyPhoneNumberRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider);
        this.verifyPhoneNumberViewModelProvider = VerifyPhoneNumberViewModel_Factory.create(verifyPhoneNumberRepositoryProvider, applicationProvider);
        this.companyRepositoryProvider = CompanyRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.companyDetailsViewModelProvider = CompanyDetailsViewModel_Factory.create(companyRepositoryProvider, userRepositoryProvider, applicationProvider);
        // DashboardViewModel and OrdersViewModel share this provider but not an instance. Each
        // view model gets a fresh OrderRepository.
        this.orderRepositoryProvider = OrderRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.dashboardViewModelProvider = DashboardViewModel_Factory.create(orderRepositoryProvider, applicationProvider);
        this.ordersViewModelProvider = OrdersViewModel_Factory.create(orderRepositoryProvider, applicationProvider);
        this.menuRepositoryProvider = MenuRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.menuViewModelProvider = MenuViewModel_Factory.create(menuRepositoryProvider, applicationProvider);
        this.favoriteRestaurantRepositoryProvider = FavoriteRestaurantRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.favoriteRestaurantViewModelProvider = FavoriteRestaurantViewModel_Factory.create(favoriteRestaurantRepositoryProvider, applicationProvider);
        this.inActiveCompanyRepositoryProvider = InActiveCompanyRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        // The arguments come in a different order than the other view models: application first,
        // then context, then repository. This order must match the
        // InActiveLocationViewModel_Factory.create signature.
        this.inActiveLocationViewModelProvider = InActiveLocationViewModel_Factory.create(applicationProvider, providesApplicationContextProvider, inActiveCompanyRepositoryProvider);
        this.proSubscriptionRepositoryProvider = ProSubscriptionRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.proSubscriptionViewModelProvider = ProSubscriptionViewModel_Factory.create(proSubscriptionRepositoryProvider, applicationProvider);
        this.homeRepositoryProvider = HomeRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.homeViewModelProvider = HomeViewModel_Factory.create(homeRepositoryProvider, applicationProvider);
        // Like VerifyPhoneNumberRepository, this repository takes no application context.
        this.addOnMealsRepositoryProvider = AddOnMealsRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider);
        this.addOnMealsViewModelProvider = AddOnMealsViewModel_Factory.create(addOnMealsRepositoryProvider, applicationProvider);
        this.menuDetailsRepositoryProvider = MenuDetailsRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.menuDetailsViewModelProvider = MenuDetailsViewModel_Factory.create(menuDetailsRepositoryProvider, applicationProvider);
        // Again, this repository takes only executors and service.
        this.userCardsRepositoryProvider = UserCardsRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider);
        this.userCardsViewModelProvider = UserCardsViewModel_Factory.create(userCardsRepositoryProvider, applicationProvider);
        this.cartRepositoryProvider = CartRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(cartRepositoryProvider, applicationProvider);
        this.favouriteMealsRepositoryProvider = FavouriteMealsRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.favouriteMealsViewModelProvider = FavouriteMealsViewModel_Factory.create(favouriteMealsRepositoryProvider, applicationProvider);
        this.dineInRepositoryProvider = DineInRepository_Factory.create(appExecutorsProvider, provideLunchOnServiceProvider, providesApplicationContextProvider);
        this.dineInViewModelProvider = DineInViewModel_Factory.create(dineInRepositoryProvider, applicationProvider);
        // The map is keyed by view model class and holds exactly 16 entries, which matches
        // builder(16). Adding a view model means adding its repository and view model providers
        // above, a put here, and raising the count. A class that is not put here has no provider
        // in the map. The values are providers, not instances, and none of the view model
        // providers is memoized, so each lookup builds a new view model with new repositories. The
        // raw Provider casts let providers of different view model types go into one map.
        this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.builder(16).put(UserViewModel.class, ((Provider) userViewModelProvider)).put(VerifyPhoneNumberViewModel.class, ((Provider) verifyPhoneNumberViewModelProvider)).put(CompanyDetailsViewModel.class, ((Provider) companyDetailsViewModelProvider)).put(DashboardViewModel.class, ((Provider) dashboardViewModelProvider)).put(OrdersViewModel.class, ((Provider) ordersViewModelProvider)).put(MenuViewModel.class, ((Provider) menuViewModelProvider)).put(FavoriteRestaurantViewModel.class, ((Provider) favoriteRestaurantViewModelProvider)).put(InActiveLocationViewModel.class, ((Provider) inActiveLocationViewModelProvider)).put(ProSubscriptionViewModel.class, ((Provider) proSubscriptionViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(AddOnMealsViewModel.class, ((Provider) addOnMealsViewModelProvider)).put(MenuDetailsViewModel.class, ((Provider) menuDetailsViewModelProvider)).put(UserCardsViewModel.class, ((Provider) userCardsViewModelProvider)).put(CartViewModel.class, ((Provider) cartViewModelProvider)).put(FavouriteMealsViewModel.class, ((Provider) favouriteMealsViewModelProvider)).put(DineInViewModel.class, ((Provider) dineInViewModelProvider)).build();
        // The ViewModelFactory is memoized, so one instance holds the map for the whole component.
        // Only the view models it creates are fresh on every request.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

}

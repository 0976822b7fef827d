package com.midelix.card

import android.app.Application
import androidx.lifecycle.ViewModel
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.EndpointConfiguration
import com.facebook.FacebookSdk
import com.midelix.card.repository.UserCardsRepository
import com.midelix.card.viewmodels.UserCardsViewModel
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.pref.DaysState
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.repository.OrderRepository
import com.midelix.munchonlib.repository.PaymentCardRepository
import com.midelix.munchonlib.repository.UserRepository
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.di.AppModule
import com.midelix.pro.repositories.ProSubscriptionRepository
import com.midelix.pro.viewmodels.ProSubscriptionViewModel
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * The application the payment screen tests run in until LunchOnApplication and DaggerAppComponent
 * are in the build: it prepares the singletons LunchOnApplication.onCreate does and injects what the
 * app's graph would (the ViewModelFactory over the real repositories and AppModule's LunchOnService,
 * and AddCardActivity's lunchOnService).
 */
class PayTestApplication : Application(), HasAndroidInjector {

    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var appModule: AppModule

    override fun onCreate() {
        super.onCreate()
        // Reports go nowhere: only the production stage sends, and its endpoints are the stand-in.
        Bugsnag.start(this, Configuration("0".repeat(32)).apply {
            releaseStage = "development"
            enabledReleaseStages = setOf("production")
            autoTrackSessions = false
            endpoints = EndpointConfiguration("http://127.0.0.1:8787/bugsnag/notify", "http://127.0.0.1:8787/bugsnag/sessions")
        })
        Globals.getInstance(this)
        MenuState.getInstance(this)
        DaysState.getInstance(this)
        UserOneTimePreferences.getInstance(this)
        RegionConfigs(this)
        LanguageConfigs(this)
        URLs.getInstance(this)
        // The Facebook SDK gets a local app id and an executor that runs nothing, so it reaches no host.
        FacebookSdk.setExecutor { }
        FacebookSdk.setApplicationId("local-facebook-app-id")
        FacebookSdk.setClientToken("local-facebook-client-token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AnalyticsTracker.initialize(this)

        appModule = AppModule(this)
        val service = appModule.provideLunchOnService()
        val executors = AppExecutors()
        val userRepository = UserRepository(executors, service, this)
        val cardRepository = PaymentCardRepository(executors, service, this)
        val orderRepository = OrderRepository(executors, service, this)
        val creators = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
        creators[UserViewModel::class.java] = Provider { UserViewModel(userRepository, cardRepository, this) }
        creators[OrdersViewModel::class.java] = Provider { OrdersViewModel(orderRepository, this) }
        creators[UserCardsViewModel::class.java] = Provider { UserCardsViewModel(UserCardsRepository(executors, service), this) }
        creators[ProSubscriptionViewModel::class.java] = Provider { ProSubscriptionViewModel(ProSubscriptionRepository(executors, service, this), this) }
        viewModelFactory = ViewModelFactory(creators)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        if (target is MunchOnActivity) target.viewModelFactory = viewModelFactory
        if (target is AddCardActivity) target.lunchOnService = appModule.provideLunchOnService()
    }
}

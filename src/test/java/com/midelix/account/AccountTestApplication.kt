package com.midelix.account

import android.app.Application
import androidx.lifecycle.ViewModel
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.EndpointConfiguration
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
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * The application the account screen tests run in, until LunchOnApplication and DaggerAppComponent
 * are in the build: it prepares the same singletons LunchOnApplication.onCreate does (Bugsnag and
 * the analytics trackers too; DeviceRunner runs the SDKs' start-up providers), and injects a
 * MunchOnActivity with the ViewModelFactory the app's graph builds (UserViewModel and
 * OrdersViewModel over the real repositories and AppModule's LunchOnService).
 */
class AccountTestApplication : Application(), HasAndroidInjector {

    private lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate() {
        super.onCreate()
        // The manifest's Bugsnag settings, given in code: only the production stage sends, to the stand-in.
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
        AnalyticsTracker.initialize(this)

        val service = AppModule(this).provideLunchOnService()
        val executors = AppExecutors()
        val userRepository = UserRepository(executors, service, this)
        val cardRepository = PaymentCardRepository(executors, service, this)
        val orderRepository = OrderRepository(executors, service, this)
        val creators = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
        creators[UserViewModel::class.java] = Provider { UserViewModel(userRepository, cardRepository, this) }
        creators[OrdersViewModel::class.java] = Provider { OrdersViewModel(orderRepository, this) }
        viewModelFactory = ViewModelFactory(creators)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        if (target is MunchOnActivity) target.viewModelFactory = viewModelFactory
    }
}

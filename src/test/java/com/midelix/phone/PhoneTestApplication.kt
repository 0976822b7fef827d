package com.midelix.phone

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
import com.midelix.munchonlib.repository.VerifyPhoneNumberRepository
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel
import com.midelix.onapp.di.AppModule
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * The application the phone screen tests run in, until LunchOnApplication and DaggerAppComponent
 * are in the build: it prepares the singletons LunchOnApplication.onCreate does (Bugsnag and the
 * analytics trackers too) and injects a MunchOnActivity with a ViewModelFactory over the real
 * repositories and AppModule's LunchOnService: UserViewModel and OrdersViewModel, which every
 * MunchOnActivity asks for, and VerifyPhoneNumberViewModel, which the phone screens ask for.
 */
class PhoneTestApplication : Application(), HasAndroidInjector {

    private lateinit var viewModelFactory: ViewModelFactory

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
        AnalyticsTracker.initialize(this)

        val service = AppModule(this).provideLunchOnService()
        val executors = AppExecutors()
        val userRepository = UserRepository(executors, service, this)
        val cardRepository = PaymentCardRepository(executors, service, this)
        val orderRepository = OrderRepository(executors, service, this)
        val phoneRepository = VerifyPhoneNumberRepository(executors, service)
        val creators = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
        creators[UserViewModel::class.java] = Provider { UserViewModel(userRepository, cardRepository, this) }
        creators[OrdersViewModel::class.java] = Provider { OrdersViewModel(orderRepository, this) }
        creators[VerifyPhoneNumberViewModel::class.java] = Provider { VerifyPhoneNumberViewModel(phoneRepository, this) }
        viewModelFactory = ViewModelFactory(creators)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        if (target is MunchOnActivity) target.viewModelFactory = viewModelFactory
    }
}

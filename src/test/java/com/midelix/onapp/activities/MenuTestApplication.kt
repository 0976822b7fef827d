package com.midelix.onapp.activities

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
import com.midelix.munchonlib.repository.FavouriteMealsRepository
import com.midelix.munchonlib.repository.OrderRepository
import com.midelix.munchonlib.repository.PaymentCardRepository
import com.midelix.munchonlib.repository.UserRepository
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.di.AppModule
import com.midelix.restapi.retrofit.AppExecutors
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * The application the menu screen tests run in until LunchOnApplication and DaggerAppComponent are
 * in the build: the singletons LunchOnApplication.onCreate prepares (Bugsnag too), and a MunchOnActivity injected
 * with a ViewModelFactory over the real repositories and AppModule's LunchOnService.
 */
class MenuTestApplication : Application(), HasAndroidInjector {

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

        val service = AppModule(this).provideLunchOnService()
        val executors = AppExecutors()
        val creators = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
        creators[UserViewModel::class.java] = Provider {
            UserViewModel(UserRepository(executors, service, this), PaymentCardRepository(executors, service, this), this)
        }
        creators[OrdersViewModel::class.java] = Provider { OrdersViewModel(OrderRepository(executors, service, this), this) }
        creators[FavouriteMealsViewModel::class.java] = Provider {
            FavouriteMealsViewModel(FavouriteMealsRepository(executors, service, this), this)
        }
        viewModelFactory = ViewModelFactory(creators)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        if (target is MunchOnActivity) target.viewModelFactory = viewModelFactory
    }
}

package com.midelix.order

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
import com.midelix.munchonlib.customviews.FavouriteMessageDialog
import com.midelix.munchonlib.customviews.MealRatingDialog
import com.midelix.lib.ui.AppRatingDialog
import com.midelix.lib.ui.OrderCancelledDialog
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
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
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerDialogFragment
import dagger.android.support.DaggerDialogFragment_MembersInjector
import javax.inject.Provider

/**
 * The application the order and help screen tests run in until LunchOnApplication and
 * DaggerAppComponent are in the build: it prepares the singletons LunchOnApplication.onCreate
 * prepares and injects activities and dialogs with the ViewModelFactory the app's graph builds
 * (the real repositories over AppModule's LunchOnService).
 */
class OrdersTestApplication : Application(), HasAndroidInjector {

    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var injector: DispatchingAndroidInjector<Any>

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
        OneTimePreferences.getInstance(this)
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
        val favouritesRepository = FavouriteMealsRepository(executors, service, this)
        val creators = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
        creators[UserViewModel::class.java] = Provider { UserViewModel(userRepository, cardRepository, this) }
        creators[OrdersViewModel::class.java] = Provider { OrdersViewModel(orderRepository, this) }
        creators[FavouriteMealsViewModel::class.java] = Provider { FavouriteMealsViewModel(favouritesRepository, this) }
        viewModelFactory = ViewModelFactory(creators)

        // The dialogs these screens open look up their injector by their exact class.
        val factory = Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { inject(it) } } }
        val byClass = HashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        for (dialog in listOf(MealRatingDialog::class.java, AppRatingDialog::class.java, OrderCancelledDialog::class.java, FavouriteMessageDialog::class.java)) {
            byClass[dialog] = factory
        }
        injector = DispatchingAndroidInjector_Factory.newInstance(byClass, emptyMap())
    }

    private fun inject(target: Any) {
        when (target) {
            is MunchOnActivity -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, injector)
                target.viewModelFactory = viewModelFactory
            }
            is DaggerDialogFragment -> {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, injector)
                if (target is MealRatingDialog) target.viewModelFactory = viewModelFactory
            }
        }
    }

    /** Activities of every class are injected the same way. */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

/*
 * Sets up the app process: it creates shared singletons, region and language settings, third-party
 * SDKs, WebView options and WorkManager with an injected worker factory. It also follows
 * process-wide foreground and background changes to keep a usage session. On each start it builds
 * a fresh journey request and queues a start event. It then decides whether a new session begins,
 * either after more than 30 minutes away or on a different calendar day, and if so logs the end of
 * the old one. On each stop it queues an end event, stamps the journey end, schedules a worker and
 * records the pause time that the next start compares against.
 */
package com.midelix.onapp

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bugsnag.android.Bugsnag
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.autoeventloggin.PostJourneyRequest
import com.midelix.autoeventloggin.workers.SampleWorkerFactory
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.pref.DaysState
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.onapp.activities.SplashActivity
import com.midelix.onapp.di.AppModule
import com.midelix.onapp.di.DaggerAppComponent
import com.midelix.onapp.service.AutoEventWorkManager
import com.midelix.thirdpartyibs.initFreshChat
import com.midelix.thirdpartyibs.initNewRelic
import com.midelix.thirdpartyibs.initOneSignal
import com.midelix.thirdpartyibs.initStetho
import com.midelix.thirdpartyibs.initWebEngage
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import com.midelix.thirdpartyibs.receiver.FreshChatBroadCastReceiver

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

class LunchOnApplication : DaggerApplication(), LifecycleObserver {
    override fun onCreate() {
        // DaggerApplication's onCreate runs applicationInjector, so sampleWorkerFactory is filled
        // here, before WorkManager.initialize reads it at the end of this method.
        super.onCreate()

        // Started before the rest of the setup, so errors thrown by the later steps can be
        // reported.
        Bugsnag.start(this)

        // These singletons are created with a context first, because later code calls
        // Globals.getInstance() with no arguments and expects the instance to exist.
        Globals.getInstance(this)
        MenuState.getInstance(this)
        DaysState.getInstance(this)
        OneTimePreferences.getInstance(this)
        UserOneTimePreferences.getInstance(this)
        initializeRegionAndLanguage()

        URLs.getInstance(this)

        // The flavor check ignores case, so a flavor named with any capitalisation of production
        // skips Stetho.
        if (!BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
            initStetho(this)
        }

        //Third party
        initOneSignal(this, SplashActivity::class.java, GeneralWebViewActivity::class.java)
        initNewRelic(this)

        // FreshChat starts only when the stored session is already logged in at process start.
        if (Globals.getInstance().session.loggedIn) {
            initFreshChat(this)
        }
        AnalyticsTracker.initialize(this)

        // Registers this object so the ON_START and ON_STOP handlers below fire on process-wide
        // foreground and background transitions, not on each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initWebEngage(this)
        registerFreshChatBroadCastReceiver()
        setWebViewDirectory()

        // Remote WebView debugging is turned on only outside production, and only on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            !BuildConfig.FLAVOR.equals("production", ignoreCase = true)
        ) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Uses a custom configuration so workers are built by the injected factory; WorkManager
        // can be initialized only once per process.
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setWorkerFactory(sampleWorkerFactory)
                .build()
        )
    }

    /**
     * Builds the component with this application and its AppModule, then injects this object
     * before returning the component to DaggerApplication.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .application(this)
            .build()
        appComponent.inject(this)
        return appComponent
    }

    /**
     * Set by registerFreshChatBroadCastReceiver during onCreate; onTerminate expects it to be
     * non-null.
     */
    private var freshChatBroadCastReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var sampleWorkerFactory: SampleWorkerFactory

    /**
     * On Android P and later, each process other than the main one, whose name equals the package,
     * gets its own WebView data directory suffix, because WebView data directories cannot be
     * shared between processes.
     */
    private fun setWebViewDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun initializeRegionAndLanguage() {
        RegionConfigs(this)
        LanguageConfigs(this)
        LanguageConfigs.initializeLocale(this)
    }

    /**
     * Runs every time the app comes to the foreground, including the first launch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        val deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val globals = Globals.getInstance()
        // Each foreground start gets a new random journey id, and it replaces any previous journey
        // request held in Globals.
        val journeyRequest = PostJourneyRequest()
        journeyRequest.journey_id = UUID.randomUUID().toString()
        journeyRequest.journey_start = GeneralUtility.getTimeStamp()
        journeyRequest.mode = "normal"
        journeyRequest.device_id = deviceId
        journeyRequest.app_version_name = GeneralUtility.getAppVersionName(this)
        globals.journeyRequest = journeyRequest
        // Queues the event that eventsHashMap holds under key -1000.
        eventsQueue.add(createEvent(eventsHashMap[-1000]))

        // a new session starts after a long background pause or on a new day
        if (sessionTimeoutTime(
                Globals.getInstance().session.sessionPauseTime,
                System.currentTimeMillis()
            ) || (ifMidNight(
                Globals.getInstance().session.sessionStartTime
            ))
        ) {

            // A new session begins when the app was paused for more than 30 minutes or the stored
            // session date lies on a different day.
            Globals.getInstance().session.showCoinIcon = false

            // Both durations are whole seconds: a start at 1,000,000 ms, a pause at 1,600,000 ms
            // and a return at 1,660,000 ms give a session of 600 s and a background time of 60 s.
            val sessionDuration = ((Globals.getInstance().session.sessionPauseTime - Globals.getInstance().session.sessionStartTime) / 1000).toInt()
            val bgDuration = ((System.currentTimeMillis() - Globals.getInstance().session.sessionPauseTime) / 1000).toInt()

            // Guests are logged with an empty region id and user id "0".
            if (Globals.getInstance().session.loggedIn)
                AnalyticsTracker.logSessionEnd(
                    GeneralUtility.getUserIdOnRegion(Globals.getInstance().session.user.userId.toString()),
                    Globals.getInstance().session.user.userId.toString(),
                    sessionDuration.toString(),
                    bgDuration.toString(),
                    GeneralUtility.formattedTimeToLogSession(Globals.getInstance().session.sessionPauseTime)
                )
            else
                AnalyticsTracker.logSessionEnd(
                    "",
                    "0",
                    sessionDuration.toString(),
                    bgDuration.toString(),
                    GeneralUtility.formattedTimeToLogSession(Globals.getInstance().session.sessionPauseTime)
                )
            Globals.getInstance().session.sessionVisitNumber =
                Globals.getInstance().session.sessionVisitNumber + 1
            // The new start time and dd/MM/yyyy date are what ifMidNight and the duration maths
            // read on the next foreground.
            Globals.getInstance().session.sessionStartTime = System.currentTimeMillis()
            Globals.getInstance().session.sessionDate = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(Date())


            AnalyticsTracker.setUserId()
            // Any non-zero locationTypeSelected counts as location permission granted.
            val isLocationPermissionGranted =
                Globals.getInstance().session.locationTypeSelected != 0
            if (Globals.getInstance().session.loggedIn) {
                val regionUserId = GeneralUtility.getUserIdOnRegion(Globals.getInstance().session.user.userId.toString())
                val userId = Globals.getInstance().session.user.userId
                val formattedDatetime =
                    GeneralUtility.formattedTimeToLogSession(Globals.getInstance().session.sessionStartTime)
                val companyId = Globals.getInstance().session.user.companyId
                val country = RegionConfigs.selectedRegion.regionIdentifier
                // Combines the region identifier and the language code with a hyphen.
                val locale =
                    RegionConfigs.selectedRegion.regionIdentifier + "-" + LanguageConfigs.selectedLanguage.languageCode
                val startTime =
                    GeneralUtility.formattedTimeToLogSessionStartTime(Globals.getInstance().session.sessionStartTime)
                val visitNumber = Globals.getInstance().session.sessionVisitNumber
                logSessionStartEvents(
                    regionUserId,
                    userId,
                    formattedDatetime,
                    companyId,
                    deviceId,
                    country,
                    locale,
                    startTime,
                    visitNumber,
                    isLocationPermissionGranted
                )
            }

        } else {
            // When the session continues, the pause time is moved to now; onAppBackgrounded sets
            // it again on the next stop.
            Globals.getInstance().session.sessionPauseTime = System.currentTimeMillis()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {

        // Queues the event that eventsHashMap holds under key -2000, then stamps the end of the
        // current journey, if there is one.
        eventsQueue.add(createEvent(eventsHashMap[-2000]))
        Globals.getInstance().journeyRequest?.journey_end = GeneralUtility.getTimeStamp()
        if (!eventsQueue.isEmpty())
            // Schedules a single AutoEventWorkManager run, which is built through the worker
            // factory given to WorkManager in onCreate.
            WorkManager.getInstance(this).enqueue(
                OneTimeWorkRequest.Builder(
                    AutoEventWorkManager::class.java
                ).build()
            )
        // This pause time is what sessionTimeoutTime compares against on the next ON_START.
        Globals.getInstance().session.sessionPauseTime = System.currentTimeMillis()
    }

    /**
     * Passes every argument unchanged to AnalyticsTracker.
     */
    private fun logSessionStartEvents(
        userUniqueId: String,
        userId: Int,
        formattedDatetime: String,
        companyId: Int,
        deviceId: String,
        country: String,
        locale: String,
        formattedStartTime: String,
        visitNumber: Long,
        isLocationPermissionGranted: Boolean
    ) {
        AnalyticsTracker.logSessionStartEvent(
            userUniqueId,
            userId,
            formattedDatetime,
            companyId,
            deviceId,
            country,
            locale,
            formattedStartTime,
            visitNumber,
            isLocationPermissionGranted
        )
    }

    /**
     * Registered with LocalBroadcastManager, so it only receives this action when it is sent
     * in-process.
     */
    private fun registerFreshChatBroadCastReceiver() {
        freshChatBroadCastReceiver = FreshChatBroadCastReceiver()
        val intentFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            freshChatBroadCastReceiver!!, intentFilter
        )
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices this
     * unregistration normally does not run.
     */
    override fun onTerminate() {
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(freshChatBroadCastReceiver!!)
        super.onTerminate()
    }

    /**
     * The limit is strictly greater than 1,800,000 ms: returning after 30 min 1 s starts a new
     * session, while exactly 30 min does not.
     */
    private fun sessionTimeoutTime(timeFirst: Long, timeSecond: Long): Boolean {
        val sessionTimeOutDuration: Long = 30 // minutes
        return timeSecond - timeFirst > TimeUnit.MINUTES.toMillis(sessionTimeOutDuration)
    }


    /**
     * Parses the stored date and today's date as dd/MM/yyyy, both at midnight. The absolute
     * difference is rounded to whole days, so any other calendar date gives at least 1, even
     * across 23- or 25-hour days. An empty stored date or a parse failure returns false.
     */
    private fun ifMidNight(sessionStartTime: Long): Boolean {
        try {
            val prevSessionDate: String = Globals.getInstance().session.sessionDate
            if (prevSessionDate.isNotEmpty()) {
                val currSessionDate =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                val sdf =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val prevDate = sdf.parse(nonNullValue(prevSessionDate))
                val currDate = sdf.parse(currSessionDate)
                val difference: Long = abs(prevDate.time - currDate.time)
                val days = Math.round(difference / (1000.0 * 60 * 60 * 24))
                if (days >= 1) {
                    return true
                }
            }
        } catch (ex: java.lang.Exception) {
        }
        return false
    }

}

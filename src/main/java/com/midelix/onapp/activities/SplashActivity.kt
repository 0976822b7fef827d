/*
 * Runs the launch screen. When RegionConfigs.isDubaiRegion() is true, it only schedules
 * SplashWebView after three seconds. Otherwise, on a device that is neither an emulator nor
 * rooted, it requests general configs, reads deep-link data from the intent into globals and
 * MenuState, and re-uploads saved user-journey entries. The general-config result decides what
 * happens next: a forced update newer than the installed version shows a blocking update dialog,
 * TIMEOUT goes straight to SplashWebView, and every other outcome calls onSplashFinish.
 * onSplashFinish posts mRunnable after a delay, and mRunnable either sends a logged-out user to
 * AppLaunchActivity or fetches the user to pick the next screen.
 */
package com.midelix.onapp.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import io.github.g00fy2.versioncompare.Version
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.AnalyticsConstants
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.onapp.R
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TIMEOUT
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class SplashActivity : MunchOnActivity() {

    /**
     * Used only by uploadUserJourneyToServer, which calls it synchronously from a background
     * coroutine.
     */
    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * Created in initData, which runs only on the non-emulator, non-rooted branch of onCreate.
     * While it is null, onSplashFinish schedules nothing.
     */
    private var mDelayHandler: Handler? = null
    /**
     * Set only in the region branch and cancelled in onDestroy, so a pending task cannot open the
     * web view after the activity is destroyed.
     */
    private var splashTimer: Timer? = null
    /**
     * True while the forced-update dialog should be visible. onResume and onPause act on it, and
     * the dialog's update button clears it.
     */
    private var showAppUpdateDialog = false
    private var appUpdateDialog: AlertDialog? = null
    /**
     * Delays in milliseconds used by onSplashFinish: 3000 when logged out, 1000 when logged in.
     */
    private val splashDelayBeforeLogin: Long = 3000
    private val splashDelayAfterLogin: Long = 1000
    /**
     * Collects journey entries whose upload failed, each followed by the ten-dash separator. It is
     * written back to the file after the upload loop.
     */
    var tempUserJourneyData: String = ""

    /**
     * Runs on mDelayHandler after the splash delay. The isFinishing check stops it from starting
     * new screens once the activity is closing, for example after the TIMEOUT branch has already
     * finished it.
     */
    private val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            if (globals.session.loggedIn) {
                fetchUserInfo()
                if(shouldPostAppVersion()){
                    postAppVersion()
                }
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        AppLaunchActivity::class.java
                    )
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister call at the end of onDestroy, so
        // onAuthenticationFailed receives events only during this activity's lifetime.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (RegionConfigs.isDubaiRegion()) {
            splashTimer = Timer()
            splashTimer?.schedule(object : TimerTask() {
                override fun run() {
                    openWebView()
                }
            }, 3000)
        } else {
            // Emulators and rooted devices get only an error alert: no handler is created and no
            // navigation is ever scheduled.
            if (!GeneralUtility.isDeviceEmulator && !GeneralUtility.isDeviceRooted()) {
                fetchGeneralConfigs()
                if (globals.session.loggedIn) {
                    fetchProConfigs()
                }
                // initData must run in this branch so that mDelayHandler exists by the time the
                // general-config result calls onSplashFinish.
                initData()
                clearRecommendationSelection()
                getIntentData()
                GeneralUtility.clearOrderCartData()
                uploadLostUserJourneyData()
                Globals.getInstance().singleSessionDineInTutorialCheck = false
                OneTimePreferences.getInstance().showPriceFAQContainer = true
            } else {
                showErrorAlert(getString(R.string.device_not_valid))
            }
        }
    }

    private fun openWebView() {
        val webIntent = Intent(this, SplashWebView::class.java)
        webIntent.putExtra("REGION_UAE", true)
        startActivity(webIntent)
        finish()
    }

    private fun clearRecommendationSelection() {
        // Resets the meal recommendation to category 0 and an empty date.
        globals.mealRecommendation.menuCategory = 0
        globals.mealRecommendation.menuDate = ""
    }

    override fun setListeners() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Calling setIntent first makes getIntentData read the new intent's extras and data
        // instead of those of the intent that created the activity.
        setIntent(intent)
        getIntentData()
    }

    override fun initData() {
        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // mRunnable runs on the UI thread.
        mDelayHandler = Handler()
    }

    override fun initView() {

    }

    private fun getIntentData() {
        // Reset first so a renewal flag from an earlier intent does not carry over. menuChoice
        // keeps its current value when the "categoryId" extra is absent.
        globals.session.openProRenewal = false
        MenuState.getInstance().menuChoice =
            intent.getIntExtra("categoryId", MenuState.getInstance().menuChoice)
        // Only ACTION_VIEW intents are parsed further, and an "mc" query parameter takes
        // precedence over every path check below.
        if (intent.action == Intent.ACTION_VIEW) {
            if (intent.data?.getQueryParameter("mc") != null) {
                // Non-numeric "mc" values and numbers other than the three categories leave
                // menuChoice as set from the extra.
                val category = intent.data?.getQueryParameter("mc")?.toIntOrNull()
                if (category == MenuCategories.BREAKFAST.categoryId) {
                    MenuState.getInstance().menuChoice =
                        MenuCategories.BREAKFAST.categoryId
                } else if (category == MenuCategories.LUNCH.categoryId) {
                    MenuState.getInstance().menuChoice =
                        MenuCategories.LUNCH.categoryId
                } else if (category == MenuCategories.DINNER.categoryId) {
                    MenuState.getInstance().menuChoice =
                        MenuCategories.DINNER.categoryId
                }
            } else {
                // A path containing "refer/" stores the rest of the path as the referral code; for
                // example, "/refer/AB12" gives "AB12". This is checked before any login test, so
                // it also works for logged-out users.
                if (!intent.data?.path.isNullOrBlank() && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                        "refer/"
                    )
                ) {
                    globals.signupSession.referCode =
                        intent.data?.path!!.substringAfter("refer/")
                } else {
                    // The order of the checks matters because the contains tests overlap.
                    // "pro-renewal" and "profile" both contain "pro", so the more specific tests
                    // come first. Every branch here except "/offers" requires a logged-in session,
                    // and at most one flag is set per intent.
                    if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                            "pro-renewal"
                        )
                    ) {
                        globals.session.openProRenewal = true
                    } else
                        if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                                "profile"
                            ) && intent.data?.encodedQuery != null && intent.data?.encodedQuery!!.contains(
                                "PRO+Ramadan"
                            )
                        ) {
                            globals.session.openProfile = true
                        } else if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                                "profile"
                            )
                        ) {
                            globals.session.openProfileInfo = true
                        } else if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                                "pro"
                            )
                        ) {
                            globals.session.openProPopUp = true
                        } else if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                                "invite"
                            )
                        ) {
                            globals.session.openInvitePage = true
                        } else if (globals.session.loggedIn && !intent.data?.path.isNullOrBlank() && intent.data?.path!!.contains(
                                "savings"
                            )
                        ) {
                            globals.session.openSavingsPage = true
                        } else if (!intent.data?.path.isNullOrBlank() && intent.data?.path.equals(
                                "/offers"
                            )
                        ) {
                            globals.session.openDineInOffers = true
                        }
                }
            }
        }
    }

    /**
     * Marks the dialog as wanted before building it, so onPause and onResume can hide and restore
     * it. Tapping update clears the flag and opens the store page through the market scheme,
     * falling back to the https store URL when no activity handles market links.
     */
    private fun showUpdateApplicationDialog() {
        showAppUpdateDialog = true
        this.appUpdateDialog = AlertAndDialogUtility.showCustomAlert(
            this,
            false,
            false,
            getString(R.string.update_available_title),
            getString(R.string.update_available_desc),
            getString(R.string.update).toUpperCase()
        ) {
            showAppUpdateDialog = false
            val appPackageName = packageName // getPackageName() from Context or Activity object
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: android.content.ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed while the activity is paused. The flag stays set, so onResume
        // shows it again.
        if (showAppUpdateDialog) {
            appUpdateDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (showAppUpdateDialog) {
            // When fetchGeneralConfigs only set the flag because the activity was not resumed,
            // appUpdateDialog is still null and the dialog is built here.
            if (appUpdateDialog == null) showUpdateApplicationDialog() else appUpdateDialog?.show()
        }
    }

    private fun onSplashFinish() {
        // Posts mRunnable with the logged-in or logged-out delay. Nothing is posted when the
        // handler was never created.
        if (globals.session.loggedIn) {
            mDelayHandler?.postDelayed(mRunnable, splashDelayAfterLogin)
        } else {
            mDelayHandler?.postDelayed(mRunnable, splashDelayBeforeLogin)
        }
    }

    override fun onDestroy() {
        // Removing the pending runnable and cancelling the timer prevent delayed navigation after
        // the activity is destroyed.
        mDelayHandler?.removeCallbacks(mRunnable)
        splashTimer?.cancel()
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    private fun fetchUserInfo() {
        // SUCCESS with user data initializes configurations, logs the launch event and opens
        // SplashWebView with "REGION_UAE" set to false. SUCCESS with null data only shows an error
        // alert and stays on this screen. Any other status fetches the menu A/B test key and then
        // moves to the Dashboard.
        userViewModel.fetchUser(false).observe(this, Observer { res ->
            if (res.status == SUCCESS) {
                if (res.data != null) {
                    initializeConfigurations()
                    AnalyticsTracker.logAppLaunchEvent()
                    val webIntent = Intent(this, SplashWebView::class.java)
                    webIntent.putExtra("REGION_UAE", false)
                    startActivity(webIntent)
                    finish()
                } else {
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            } else {
                getMenuABTestKey(this@SplashActivity) {
                    moveToDashboard()
                }
            }
        })
    }

    // Re-sends journey entries left in the local file; entries that fail again are kept for the next launch
    private fun uploadLostUserJourneyData() {
        // Runs on a GlobalScope coroutine, which uses a background dispatcher by default, because
        // uploadUserJourneyToServer blocks on execute().
        GlobalScope.launch {
            val userJourneyData = readFromFile(this@SplashActivity)
            if (!userJourneyData.isNullOrEmpty()) {
                try {
                    // Entries are separated by ten dashes. For example, "A----------B----------"
                    // splits into "A", "B" and "", and the blank last piece is skipped.
                    val journeyList = userJourneyData.split("----------", ignoreCase = false)
                    if (journeyList.isNotEmpty()) {
                        for (dataList in journeyList) {
                            if (dataList.isBlank()) continue
                            uploadUserJourneyToServer(dataList)
                        }
                    }
                    // Rewrites the file with only the entries that failed in this pass. An
                    // exception in the loop skips this rewrite and is only logged.
                    writeToFile(tempUserJourneyData)
                } catch (e: Exception) {
                    Log.d("Exception Catching", "User Journey issue happens")
                }
            }
        }
    }

    private fun uploadUserJourneyToServer(journeyListData: String) {
        val gson = Gson()
        // Each entry must parse as a JSON object; a parse failure throws into the caller's catch
        // block and ends the loop.
        val json = gson.fromJson(journeyListData, JsonObject::class.java).asJsonObject
        val response = lunchOnService.automaticEventLogging(body = json).execute()
        // Only an HTTP 200 counts as delivered. Any other response appends the entry and a
        // separator to tempUserJourneyData for the final rewrite.
        if (response.code() == 200 && response.isSuccessful) {
            writeToFile("")
        } else {
            tempUserJourneyData += (journeyListData + "----------")
        }
    }

    private fun writeToFile(data: String, fileName: String = AnalyticsConstants.USER_JOURNEY_FILE_NAME) {
        try {
            val outputStreamWriter =
                OutputStreamWriter(applicationContext.openFileOutput(fileName, Context.MODE_PRIVATE))
            outputStreamWriter.write(data)
            outputStreamWriter.close()
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "File write failed: $e")
        }
    }

    private fun readFromFile(context: Context): String? {
        var ret = ""
        try {
            val inputStream: InputStream = context.openFileInput(AnalyticsConstants.USER_JOURNEY_FILE_NAME)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            var receiveString: String? = ""
            val stringBuilder = StringBuilder()
            while (bufferedReader.readLine().also { receiveString = it } != null) {
                // Each line is prefixed with a newline, so the result starts with "\n" and line
                // breaks inside entries are kept.
                stringBuilder.append("\n").append(receiveString)
            }
            inputStream.close()
            ret = stringBuilder.toString()
        } catch (e: java.lang.Exception) {
            Log.e("User Journey Error", "Can not read file: $e")
        }
        // Returns "" when the file is missing or unreadable, and the upload step treats that as
        // nothing to send.
        return ret
    }

    private fun moveToDashboard() {
        startActivity(Intent(this, Dashboard::class.java))
        finish()
    }

    private fun fetchGeneralConfigs() {
        userViewModel.generalConfig(false).observe(this, Observer { res ->
            when (res.status) {
                SUCCESS -> {
                    if (res.data?.body?.appVersion != null && res.data?.status == ResponseCodes.SUCCESS) {
                        val currentVersion = if (res.data?.body?.appVersion != null) res.data?.body?.appVersion else null
                        val appVersion = GeneralUtility.getAppVersionName(this@SplashActivity)
                        // A forced update is shown only when is_forcefully_update is 1 and the
                        // server version is higher. For example, a server version of "2.5.0"
                        // against an installed "2.4.9" shows the dialog and never calls
                        // onSplashFinish, while equal versions continue normally.
                        if (currentVersion != null && currentVersion.is_forcefully_update == 1) {
                            if (Version(currentVersion.version).isHigherThan(appVersion)) {
                                // If the activity is not resumed, the dialog is shown from
                                // onResume instead.
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                    showUpdateApplicationDialog()
                                } else {
                                    showAppUpdateDialog = true
                                }
                            } else {
                                onSplashFinish()
                            }
                        } else {
                            onSplashFinish()
                        }
                    } else {
                        onSplashFinish()
                    }
                }
                // 522 falls back to the web view instead of the native flow
                TIMEOUT -> {
                    val webIntent = Intent(this, SplashWebView::class.java)
                    webIntent.putExtra("REGION_UAE", false)
                    startActivity(webIntent)
                    finish()
                }
                else -> {
                    onSplashFinish()
                }
            }
        })
    }

    private fun fetchProConfigs() {
        userViewModel.proConfigs(false).observe(this, Observer { res ->

        })
    }

    /**
     * Any AuthenticationFailedEvent posted on Constants.BUS while this activity is registered logs
     * the user out through logout(true).
     */
    @Subscribe
    fun onAuthenticationFailed(event: AuthenticationFailedEvent) {
        logout(true)
    }
}

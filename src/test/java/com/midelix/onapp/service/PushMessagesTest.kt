/*
 * Checks that push messages from FCM, OneSignal and WebEngage reach the app and open the right
 * screens. A push is either delivered through an SDK entry point or tapped. When the app looks
 * backgrounded, the tap starts SplashActivity and leaves a flag or deep-link screen in Globals. A
 * later Dashboard launch reads that and starts the target activity or navigates to it. Globals'
 * session and MenuState outlive each test, so @After resets them. The tests call inBackground
 * before a tap whose handling depends on the app not being in the foreground.
 */
package com.midelix.onapp.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.midelix.account.ManageNotificationsActivity
import com.midelix.account.ReferAndEarnActivity
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.pref.MenuState
import com.midelix.models.response.Day
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.MenuFragment
import java.time.LocalDate
import com.midelix.device.AppScreenTest
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.enums.PushNotificationDeepLinks
import com.midelix.lib.utils.Globals
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.FavouriteScreenActivity
import com.midelix.onapp.activities.SplashActivity
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.thirdpartyibs.handlers.WebEngagePushNotificationCallbacks
import com.onesignal.OneSignal
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.actions.render.PushNotificationData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages from FCM, OneSignal and WebEngage reach the app and open its screens. */
class PushMessagesTest : AppScreenTest() {

    /**
     * Each access calls RuntimeEnvironment.getApplication(), the Robolectric application of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Makes the shadowed ActivityManager report this package's only running process with cached
     * importance, so a foreground check sees the app as in the background.
     */
    private fun inBackground() {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    /** What OneSignal does when a person taps its notification: the app's registered handler gets the payload. */
    private fun tapOneSignalPush(additionalData: JSONObject) {
        // Nests additionalData under "a" in a custom object serialised to a string, then passes it
        // with an alert text as a one-element JSON array; idle() runs what the open posts to the
        // main looper.
        val custom = JSONObject().put("i", "push-70").put("a", additionalData)
        OneSignal.handleNotificationOpen(app, JSONArray().put(JSONObject().put("custom", custom.toString()).put("alert", "Hi")), false, "push-70")
        idle()
    }

    @Test
    fun aNewTokenGoesToBothSdksAndAChatReplyIsShownWithItsPrefix() {
        // create() runs the service's onCreate before the token and message calls below.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // A single new token is expected to be registered with both WebEngage and Freshchat.
        service.onNewToken("token-69")
        assertEquals("token-69", WebEngage.get().registrationId)
        assertEquals("token-69", Freshchat.getInstance(app).pushRegistrationToken)

        // Messages are routed by their "source" data key: the freshchat one is shown with a
        // "Reply: " prefix, and the webengage one keeps its "screen" in WebEngage's custom data.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("source" to "freshchat", "body" to "On its way")).build())
        assertEquals("Reply: On its way", Freshchat.getInstance(app).receivedNotifications.last()["body"])
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("source" to "webengage", "screen" to "Saved addresses")).build())
        assertEquals("Saved addresses", WebEngage.get().receivedPushes.last().customData!!.getString("screen"))
    }

    @Test
    fun aOneSignalPushWithAUrlOpensTheWebView() {
        // No sign-in or backgrounding is done here: a url in the additional data alone is expected
        // to start the web view.
        tapOneSignalPush(JSONObject().put("url", "http://127.0.0.1:8787/news"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GeneralWebViewActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun anOrderPushOpensTrackingAndAFavouritesPushTheFavourites() {
        signIn()
        // With the app backgrounded, the order push (pushType 20) starts SplashActivity and sets
        // moveToOrderTracking instead of opening tracking directly.
        inBackground()
        tapOneSignalPush(JSONObject().put("pushType", 20).put("orderId", 7).put("orderTrackingId", "T-7"))
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(Globals.getInstance().moveToOrderTracking)

        // Launching Dashboard consumes the flag, starting OrderTrackingActivity with the push's
        // orderId 7 and orderTrackingId "T-7".
        launch(Dashboard::class.java)
        val tracking = shadowOf(app).nextStartedActivity
        assertEquals(OrderTrackingActivity::class.java.name, tracking.component!!.className)
        assertEquals(7, tracking.getIntExtra("orderId", -1))
        assertEquals("T-7", tracking.getStringExtra("orderTrackingId"))

        tapOneSignalPush(JSONObject().put("pushType", 26))
        // Clearing after the tap makes the next started activity the one Dashboard starts for
        // pushType 26.
        shadowOf(app).clearNextStartedActivities()
        launch(Dashboard::class.java)
        assertEquals(FavouriteScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aClickedWebEngagePushInTheBackgroundOpensItsScreen() {
        signIn()
        inBackground()
        val data = PushNotificationData(Bundle().apply {
            putString("screen", PushNotificationDeepLinks.Screens.MANAGE_NOTIFICATIONS.screenName)
        })
        // The click returns false; the screen is stored in the session and opened by the next
        // Dashboard launch.
        assertFalse(WebEngagePushNotificationCallbacks().onPushNotificationClicked(app, data))

        launch(Dashboard::class.java)
        // Drains every queued started activity until nextStartedActivity returns null, since
        // Dashboard may start more than one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.contains(ManageNotificationsActivity::class.java.name))
        // Once the screen has opened, deepLinkScreen is reset to empty so it is not opened again.
        assertEquals("", Globals.getInstance().session.deepLinkScreen)
    }

    /** A WebEngage push clicked while the Dashboard lives in the background opens its screen as the Dashboard comes back, once. */
    @Test
    fun aWebEngagePushClickedWhileTheDashboardLivesOpensItsScreenAtOnceAndNotLater() {
        signIn()
        // setup() creates, starts and resumes this instance; pause().stop() leaves it alive but
        // stopped before the push is clicked.
        val dashboard = Robolectric.buildActivity(Dashboard::class.java, Intent().setClassName(app, Dashboard::class.java.name)).setup()
        dashboard.pause().stop()
        inBackground()
        WebEngagePushNotificationCallbacks().onPushNotificationClicked(app, PushNotificationData(Bundle().apply {
            putString("screen", PushNotificationDeepLinks.Screens.REFER_A_FRIEND.screenName)
        }))
        shadowOf(app).clearNextStartedActivities()
        // The same instance comes back and is expected to open ReferAndEarnActivity as it resumes.
        dashboard.restart().resume()
        idle()
        fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started().contains(ReferAndEarnActivity::class.java.name))

        // started() drains the queue, so this call sees only what the second launch starts, which
        // must not include the referral screen again.
        launch(Dashboard::class.java)
        assertFalse(started().contains(ReferAndEarnActivity::class.java.name))
    }

    /** The location and menu a push picks stay in the process's preferences: the next test starts at the office's lunch. */
    @After
    fun officeLunch() {
        // A push can switch the location and menu, and these persist in the process's preferences,
        // so each test ends back at company location with no saved menu state.
        Globals.getInstance().session.locationTypeSelected = LocationTypes.COMPANY.id
        MenuState.getInstance().clearAllMenuState()
    }

    /**
     * single() fails unless the nav host holds exactly one MenuFragment.
     */
    private fun menu(dashboard: Dashboard): MenuFragment =
        (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()

    private fun morning() {
        backendTimeIs("09:00")
    }

    /** A favourite meal's push (type 25) opens the Dashboard on that meal's menu: home, dinner, its day. */
    @Test
    fun aFavouriteMealPushOpensItsMenuOnItsDay() {
        morning()
        signIn("home@example.com")
        // Company is chosen first so the later HOME assertion shows the push's effect.
        Globals.getInstance().session.locationTypeSelected = LocationTypes.COMPANY.id
        inBackground()
        val tomorrow = LocalDate.now().plusDays(1).toString()
        // LocalDate.toString gives the yyyy-MM-dd form that the selected day tab's Day.date is
        // compared with below.
        tapOneSignalPush(JSONObject().put("pushType", 25).put("category_id", MenuCategories.DINNER.categoryId)
            .put("deliver_at_home", true).put("schedule_on", tomorrow))
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val dashboard = launch(Dashboard::class.java)
        val view = menu(dashboard).fragmentView
        // Waits until the menu list has its adapter before reading the tabs.
        waitUntil { view.layoutDayMenu.menusRecyclerView.adapter != null }
        assertEquals(LocationTypes.HOME.id, Globals.getInstance().session.locationTypeSelected)
        // Home delivery shows the building day tabs; the push's day and dinner category must be
        // the selected tabs, and favouriteMealPushNotification is cleared once applied.
        assertEquals(View.VISIBLE, view.buildingDayTabs.visibility)
        assertEquals(tomorrow, (view.buildingDayTabs.getTabAt(view.buildingDayTabs.selectedTabPosition)!!.tag as Day).date)
        assertEquals(MenuCategories.DINNER.categoryId, view.headerMenuOptionsTab.getTabAt(view.headerMenuOptionsTab.selectedTabPosition)!!.tag)
        assertEquals(null, Globals.getInstance().favouriteMealPushNotification)
    }

    /** WebEngage pushes for the breakfast menu, saved addresses and refer a friend open those screens. */
    @Test
    fun webEngagePushesOpenTheMenuTheAddressesAndTheReferral() {
        morning()
        signIn()
        inBackground()
        // Each click is followed by a fresh Dashboard launch, with started activities cleared in
        // between so only that launch's are seen.
        fun click(screen: PushNotificationDeepLinks.Screens): Dashboard {
            WebEngagePushNotificationCallbacks().onPushNotificationClicked(app, PushNotificationData(Bundle().apply { putString("screen", screen.screenName) }))
            shadowOf(app).clearNextStartedActivities()
            return launch(Dashboard::class.java)
        }

        val breakfast = menu(click(PushNotificationDeepLinks.Screens.BREAKFAST_MENU)).fragmentView
        waitUntil { breakfast.layoutDayMenu.menusRecyclerView.adapter != null }
        assertEquals(MenuCategories.BREAKFAST.categoryId, breakfast.headerMenuOptionsTab.getTabAt(breakfast.headerMenuOptionsTab.selectedTabPosition)!!.tag)
        // Breakfast selects its category in the header tabs while the company day tabs stay
        // visible.
        assertEquals(View.VISIBLE, breakfast.companyDayTabs.visibility)

        val addresses = click(PushNotificationDeepLinks.Screens.SAVED_ADDRESS)
        // Saved addresses opens as a navigation destination inside the Dashboard, not as a new
        // activity.
        assertEquals(R.id.saved_address_fragment, Navigation.findNavController(addresses, R.id.nav_host_fragment).currentDestination?.id)

        click(PushNotificationDeepLinks.Screens.REFER_A_FRIEND)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        // The referral screen is a separate activity, so it is looked for among those the launch
        // started.
        assertTrue(started.contains(ReferAndEarnActivity::class.java.name))
        assertEquals("", Globals.getInstance().session.deepLinkScreen)
    }
}

package com.midelix.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.midelix.backend.Account
import com.midelix.backend.Backend
import com.midelix.backend.BackendRule
import com.midelix.backend.CartItem
import com.midelix.backend.userObject
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Base of the screen tests: the app as the manifest starts it (LunchOnApplication and its Dagger graph), the
 * backend stand-in on 127.0.0.1:8787, a signed-in session for one of its seeded users, and a bounded wait that
 * idles the main looper while the app's Retrofit calls run.
 */
@RunWith(DeviceRunner::class)
abstract class AppScreenTest {

    @get:Rule
    val backend = BackendRule()

    /** Signs in as the seeded user the way a login leaves the session: token, flag and user. */
    protected fun signIn(email: String = "demo@example.com"): Account {
        val account = backend.state.account(email)!!
        val token = backend.state.openSession(account)
        val session = Globals.getInstance().session
        session.accessToken = token
        session.loggedIn = true
        session.updateUser(backend.backend.userObject(account, token))
        return account
    }

    private val launched = ArrayList<ActivityController<*>>()

    /** Screens left open would stay on the app's event bus into the next test. */
    @After
    fun closeScreens() {
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    protected fun <T : Activity> launch(activity: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(activity, intent.setClassName("com.midelix.onapp", activity.name))
        launched.add(controller)
        return controller.setup().get()
    }

    /** The message of the dialog on screen (the app's alerts are AppCompat dialogs), or null. */
    protected fun shownAlertMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The text [textId] of the dialog tagged [tag] on [screen], once the dialog shows. */
    protected fun dialogText(screen: FragmentActivity, tag: String, textId: Int): String {
        waitUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<TextView>(textId).text.toString()
    }

    /**
     * The phone is turned while the dialog tagged [tag] shows: the screen comes back with the dialog showing the same
     * text [textId], and its button [buttonId] still leaves the screen.
     */
    protected fun leaveThroughTheDialogAfterTurningThePhone(controller: ActivityController<out FragmentActivity>, tag: String, textId: Int, buttonId: Int) {
        val shown = dialogText(controller.get(), tag, textId)
        controller.recreate()
        val screen = controller.get()
        assertEquals(shown, dialogText(screen, tag, textId))
        screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(buttonId).performClick()
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
    }

    /**
     * The phone is turned while the floor-and-apartment dialog shows on [screen]: the dialog that comes back names
     * [building] and is given floor 4 and apartment 402.
     */
    protected fun floorAndApartmentAfterTurningThePhone(screen: Activity, building: String): Dialog {
        screen.recreate()
        idle()
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.floor_number) != null }
        assertEquals(building, dialog.findViewById<TextView>(R.id.building_name).text.toString())
        dialog.findViewById<EditText>(R.id.floor_number).setText("4")
        dialog.findViewById<EditText>(R.id.apartment_number).setText("402")
        return dialog
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The region and language live in DataStores that outlast a test in the same process: back to Saudi Arabia in
     * English, where a new install starts and the other tests expect the app.
     */
    protected fun inSaudiArabiaInEnglish() {
        val app = RuntimeEnvironment.getApplication()
        RegionConfigs(app).setRegion(RegionConfigs.Region.SAUDI_ARABIA)
        // The service addresses follow the region, as the app's own region change rebuilds them.
        URLs.destroyInstance(); URLs.getInstance(app)
        LanguageConfigs(app).setLanguage(LanguageConfigs.Language.ENGLISH)
        waitUntil {
            RegionConfigs(app).getRegion() == RegionConfigs.Region.SAUDI_ARABIA &&
                LanguageConfigs(app).getLanguage() == LanguageConfigs.Language.ENGLISH
        }
    }

    /** Runs [steps] in Saudi Arabia in Arabic, then goes back to Saudi Arabia in English. */
    protected fun inSaudiArabiaInArabic(steps: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        RegionConfigs(app).setRegion(RegionConfigs.Region.SAUDI_ARABIA)
        URLs.destroyInstance(); URLs.getInstance(app)
        LanguageConfigs(app).setLanguage(LanguageConfigs.Language.ARABIC)
        try {
            waitUntil { LanguageConfigs.isArabic() }
            steps()
        } finally {
            inSaudiArabiaInEnglish()
        }
    }

    /** A line in the user's cart on the stand-in, for a meal of one of its menus (1011: tomorrow's office lunch). */
    protected fun putInCart(account: Account, mealId: Int, menuId: Int = 1011, quantity: Int = 1, timingId: String = "2"): CartItem {
        val state = backend.state
        val menu = state.menu(menuId)!!
        val item = CartItem(state.nextId(), mealId, menuId, menu.branchId, state.menuDate(menu), menu.category, timingId, quantity, emptyMap(), menu.home, false)
        state.cart(account).add(item)
        return item
    }

    /** Sets the stand-in's clock to a time of today: menus, order windows and cut-offs follow it. */
    protected fun backendTimeIs(time: String) {
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDate.now(zone).atTime(LocalTime.parse(time)).atZone(zone).toInstant(), zone)
    }

    /**
     * The phone offline and the stand-in gone while [offline] runs; then both back, the stand-in at the same clock
     * and with the signed-in session of [account], while [online] runs.
     */
    protected fun offlineThenOnline(account: Account, offline: () -> Unit, online: () -> Unit) {
        val token = Globals.getInstance().session.accessToken
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        backend.backend.shutdown()
        offline()
        val again = Backend().start()
        try {
            again.state.clock = backend.state.clock
            again.state.sessions[token] = again.state.account(account.email)!!.id
            network.setDefaultNetworkActive(true)
            online()
        } finally {
            again.shutdown()
        }
    }
}

package com.midelix.onapp.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Card
import com.midelix.backend.Account
import com.midelix.device.AppScreenTest
import com.midelix.lib.pref.MenuState
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.row
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.TextView
import java.time.Duration

/**
 * Base of the menu screen tests: the app as the manifest starts it, a signed-in user on the Dashboard,
 * whose first tab is the daily menu; a meal tap opens the meal details with the intent the menu started.
 */
abstract class MenuScreenTest : AppScreenTest() {

    /** Signs in as a login leaves the app: the session, then the Flagsmith flags fetched from the stand-in. */
    protected fun logIn(email: String = "demo@example.com"): Account {
        val account = signIn(email)
        var flags = false
        getMenuABTestKey(RuntimeEnvironment.getApplication()) { flags = true }
        waitUntil { flags }
        return account
    }

    /** Starts a screen as AppScreenTest.launch does, and closes it after the test. */
    protected fun <T : Activity> open(activity: Class<T>, intent: Intent = Intent()): T = launch(activity, intent)

    protected fun addCard(email: String, category: Int = 1) {
        backend.state.account(email)!!.cards.add(Card(1, "tok_test", "4242", "visa", "12/30", category, true))
    }

    /** The Dashboard as the app opens it after sign-in, once its daily menu lists menus. */
    protected fun openDailyMenu(): Dashboard {
        val dashboard = open(Dashboard::class.java)
        waitUntil { (menusList(dashboard).adapter?.itemCount ?: 0) > 0 }
        return dashboard
    }

    protected fun menuFragment(dashboard: Dashboard): MenuFragment =
        dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<MenuFragment>().first()

    protected fun menusList(dashboard: Dashboard): RecyclerView =
        menuFragment(dashboard).fragmentView.layoutDayMenu.menusRecyclerView

    /** The meal cards of one menu of the list, laid out. */
    protected fun mealCards(dashboard: Dashboard, menu: Int): RecyclerView =
        menusList(dashboard).row(menu).findViewById(R.id.carousalMenuMeals)

    /** The alert on screen with a message, whatever other dialog (a loader) came up after it. */
    protected fun alert(message: String? = null): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString()?.let { m -> message == null || m == message } == true }

    /** A tap as a person makes it: a few seconds after the last one (the app ignores double taps). */
    protected fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.performClick()
        idle()
    }

    /** Taps a meal card of today's first menu and opens the details screen the tap started, once its add-ons are listed. */
    protected fun openMeal(dashboard: Dashboard, meal: Int = 0): MenuDetailsWithAddOnsActivity {
        tap(mealCards(dashboard, 0).row(meal))
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(MenuDetailsWithAddOnsActivity::class.java.name, started.component!!.className)
        val screen = open(MenuDetailsWithAddOnsActivity::class.java, started)
        waitUntil { screen.findViewById<RecyclerView>(R.id.add_more_recyclerview).adapter != null }
        return screen
    }
}

/**
 * "Back to daily menu" as a screen over the Dashboard asks for it: this Dashboard has finished and started itself
 * afresh, alone in a new task (the system closes the screens over it); the intent it started.
 */
fun Dashboard.reopenIntent(): Intent {
    assertTrue(isFinishing)
    val started = generateSequence { shadowOf(this).nextStartedActivity }.last { it.component?.className == Dashboard::class.java.name }
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    return started
}

/** Between the office lunch's cut-offs (10:30 and 11:30): the 13:00 window is still open. */
class OfficeLunchAfterFirstCutOffTest : MenuScreenTest() {

    @Test
    fun at1045TheLunchCardTakesOrdersForTheOpenWindow() {
        backendTimeIs("10:45")
        logIn()
        val dashboard = openDailyMenu()
        val counter = menusList(dashboard).row(0).findViewById<TextView>(R.id.remainingTimeCounter).text.toString()
        assertFalse(counter, counter.startsWith("Ordering ended"))

        val screen = openMeal(dashboard)
        assertEquals("From 13:15", screen.findViewById<TextView>(R.id.delivery_time).text.toString())
        assertFalse(screen.findViewById<TextView>(R.id.button_text).text.startsWith("Ordering ended"))
    }
}

/** A day with no meals (the fifth day has no office breakfast in the seed) says so, not a blank page. */
class DayWithNoMealsTest : MenuScreenTest() {

    @After
    fun backToLunch() = MenuState.getInstance().clearAllMenuState()

    @Test
    fun aDayWithNoMealsSaysSo() {
        backendTimeIs("09:00")
        logIn()
        val menu = menuFragment(openDailyMenu()).fragmentView
        tap(menu.headerMenuOptionsTab.getTabAt(0)!!.view)
        tap(menu.companyDayTabs.getTabAt(4)!!.view)
        val message = menu.layoutDayMenu.noMenuMessage
        waitUntil { message.isShown }
        assertTrue((0 until message.childCount).any { (message.getChildAt(it) as? TextView)?.text.toString() == "No meals are scheduled for this day" })
    }
}

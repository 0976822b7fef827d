package com.midelix.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Account
import com.midelix.backend.Order
import com.midelix.device.AppScreenTest
import com.midelix.lib.pref.DaysState
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.onapp.activities.Dashboard
import java.time.Duration
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the order and help screen tests, in the app as it starts: the backend stand-in's clock at
 * 08:00 today (lunch orders still cancellable) and orders put in the stand-in's state.
 */
abstract class OrderScreenTest : AppScreenTest() {

    @Before
    fun morning() {
        backendTimeIs("08:00")
    }

    /** See [freshDaysState]. */
    @Before
    fun freshDays() = freshDaysState()

    /** The feature flags fetched as a login fetches them (order tracking, favourites, meal rating). */
    protected fun fetchFlags() {
        var done = false
        getMenuABTestKey(RuntimeEnvironment.getApplication()) { done = true }
        waitUntil { done }
    }

    /** A lunch order at the account's office for today plus [dayOffset], recorded as the order endpoint records one. */
    protected fun placeOrder(account: Account, dayOffset: Int = 0): Order {
        val state = backend.state
        val menu = state.seed.menus.first { it.dayOffset == dayOffset && it.category == 2 && !it.home }
        val meal = state.seed.meal(menu.meals.first())!!
        val window = state.windows(2).first()
        val order = Order(
            state.nextId(), state.trackingId(), null, account.id, meal.id, menu.id, menu.branchId, state.menuDate(menu), 2,
            window.timingId, 1, emptyMap(), false, false, state.price(account, meal, 1, emptyMap(), false), state.now()
        )
        state.orders.add(order)
        return order
    }
}

/** The screen the dashboard's navigation host shows now. */
fun Dashboard.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The view under this one that shows [text], or null. */
fun View.withText(text: String): View? =
    if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

/**
 * Row [index] of a list as the activity's window lays it out: the list scrolls to it and the main looper runs the
 * frames until the row is bound.
 */
fun RecyclerView.row(index: Int): View {
    scrollToPosition(index)
    val deadline = System.currentTimeMillis() + 5000
    while (findViewHolderForAdapterPosition(index) == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    return findViewHolderForAdapterPosition(index)!!.itemView
}

/** The row of a list that shows [text], scrolled to. */
fun RecyclerView.rowWithText(text: String): View =
    (0 until adapter!!.itemCount).asSequence().map { row(it) }.first { it.withText(text) != null }

/**
 * DaysState keeps the Globals it was first made with, and its singleton outlives a test: after a
 * test that starts Globals over, the week the menu fetches would go to the old one. It starts over
 * with the app's Globals, as in a fresh process.
 */
fun freshDaysState() {
    DaysState.destroyInstance()
    DaysState.getInstance(RuntimeEnvironment.getApplication())
}

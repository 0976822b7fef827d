package com.midelix.order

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
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.onapp.activities.Dashboard
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * Base of the order and help screen tests, in the app as it starts: the backend stand-in's clock at
 * 08:00 today (lunch orders still cancellable) and orders put in the stand-in's state.
 */
abstract class OrderScreenTest : AppScreenTest() {

    @Before
    fun morning() {
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDate.now(zone).atTime(8, 0).atZone(zone).toInstant(), zone)
    }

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
 * The list as the user sees it once scrolled through: a list that its screen lays out below the
 * fold (or in a short host or sheet) is laid out at a phone's width and full length.
 */
fun RecyclerView.scrolledThrough(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 10000)
    return this
}

/** Row [index] of a list, scrolled to. */
fun RecyclerView.row(index: Int): View = getChildAt(index) ?: scrolledThrough().getChildAt(index)

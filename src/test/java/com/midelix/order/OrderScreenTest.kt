package com.midelix.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.midelix.backend.Account
import com.midelix.backend.BackendRule
import com.midelix.backend.Order
import com.midelix.backend.userObject
import com.midelix.device.DeviceRunner
import com.midelix.lib.utils.Globals
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the order and help screen tests: the backend stand-in on 127.0.0.1:8787 with its clock at
 * 08:00 today (lunch orders still cancellable), a signed-in session for a seeded user, orders put in
 * the stand-in's state, and a bounded wait that idles the main looper while Retrofit calls run.
 */
@RunWith(DeviceRunner::class)
@Config(application = OrdersTestApplication::class)
abstract class OrderScreenTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun morning() {
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDate.now(zone).atTime(8, 0).atZone(zone).toInstant(), zone)
    }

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

    protected fun <T : Activity> launch(activity: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(activity, intent.setClassName("com.midelix.onapp", activity.name)).setup().get()

    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

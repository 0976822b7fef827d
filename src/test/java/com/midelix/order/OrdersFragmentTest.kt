/*
 * Checks the dashboard's My orders lists: an order for today is listed as active and opens
 * tracking, while a delivered one is listed as past and opens details. Flags are fetched before
 * launch as a login would fetch them, and the lists fill asynchronously, so each check first waits
 * on the adapter counts. The second test posts an order change on the event bus while My orders is
 * behind the profile screen. It then shows that going back returns the same fragment instance,
 * with the new order listed as active.
 */
package com.midelix.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.onapp.activities.Dashboard
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.order.fragments.OrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrdersFragmentTest : OrderScreenTest() {

    @Test
    fun myOrdersListsTodaysOrderAsActiveAndADeliveredOneAsPastEachOpeningItsScreen() {
        // The seeded regular had a lunch delivered two days ago; today's order is still to come.
        val account = signIn("regular@example.com")
        fetchFlags()
        val delivered = backend.state.orders.single { it.accountId == account.id }
        val active = placeOrder(account)
        val dashboard = launch(Dashboard::class.java)
        dashboard.openOrdersFragment()
        idle()
        val screen = (dashboard.shownFragment() as OrdersFragment).requireView()
        val activeList = screen.findViewById<RecyclerView>(R.id.active_orders)
        val pastList = screen.findViewById<RecyclerView>(R.id.past_orders)
        // Both counts are waited on together; waiting on just one could let the assertions run
        // while the other list is still loading.
        waitUntil { activeList.adapter?.itemCount == 1 && pastList.adapter?.itemCount == 1 }

        // A row is titled with the restaurant the meal comes from.
        val restaurant = backend.state.seed.restaurant(active.branchId)!!.name
        assertEquals(1, activeList.adapter?.itemCount)
        assertEquals(1, pastList.adapter?.itemCount)
        assertEquals(restaurant, activeList.row(0).findViewById<TextView>(R.id.meal_name).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.no_orders_layout).visibility)

        // Clears the intents started so far, so the next read is the one the active row's click
        // starts.
        shadowOf(dashboard).clearNextStartedActivities()
        activeList.row(0).performClick()
        val tracking = shadowOf(dashboard).nextStartedActivity
        assertEquals(OrderTrackingActivity::class.java.name, tracking.component?.className)
        assertEquals(active.trackingId, tracking.getStringExtra("orderTrackingId"))

        // The tracking intent has already been taken off the record above, so the next read is the
        // details screen started by this click.
        pastList.row(0).performClick()
        val details = shadowOf(dashboard).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component?.className)
        assertEquals(delivered.trackingId, details.getStringExtra("orderTrackingId"))
    }

    @Test
    fun anOrderPlacedWhileMyOrdersIsBehindAnotherScreenIsListedWhenItComesBack() {
        val account = signIn("regular@example.com")
        fetchFlags()
        val dashboard = launch(Dashboard::class.java)
        dashboard.openOrdersFragment()
        idle()
        val orders = dashboard.shownFragment() as OrdersFragment
        val activeList = orders.requireView().findViewById<RecyclerView>(R.id.active_orders)
        val pastList = orders.requireView().findViewById<RecyclerView>(R.id.past_orders)
        waitUntil { pastList.adapter?.itemCount == 1 }
        // Nothing is active yet, because the seeded regular only has the delivered order.
        assertEquals(0, activeList.adapter?.itemCount)

        // My orders goes behind the profile, without its view; an order is placed, as checkout announces it.
        dashboard.openProfileFragment()
        idle()
        placeOrder(account)
        // Posting the event as checkout does is the only notice the fragment gets, since the
        // backend order is added directly.
        Constants.BUS.post(OrderStatusChangedEvent())
        idle()

        dashboard.onBackPressedDispatcher.onBackPressed()
        idle()
        // assertSame proves that going back restored the kept fragment rather than creating a new
        // one.
        assertSame(orders, dashboard.shownFragment())
        // The new row arrives after the return, so the count is waited on before the assert.
        waitUntil { activeList.adapter?.itemCount == 1 }
        assertEquals(1, activeList.adapter?.itemCount)
    }
}

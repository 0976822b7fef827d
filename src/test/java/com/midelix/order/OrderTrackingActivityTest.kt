package com.midelix.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.order.activities.OrderTrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.Shadows.shadowOf

class OrderTrackingActivityTest : OrderScreenTest() {

    @Test
    fun todaysOrderShowsItsDropOffAndCancelAndHelpOpensTheOrderQuestions() {
        val account = signIn()
        val order = placeOrder(account)
        val screen = launch(
            OrderTrackingActivity::class.java,
            Intent().putExtra("orderTrackingId", order.trackingId).putExtra("orderId", order.id)
        )
        val dropOff = screen.findViewById<TextView>(R.id.dropOffAddress)
        waitUntil { dropOff.text.isNotEmpty() }

        val company = backend.state.companies.first { it.id == account.companyId }
        assertEquals(company.dropOffPoint.ifEmpty { company.address }, dropOff.text.toString())
        assertEquals(screen.getString(R.string.current_day_order), screen.findViewById<TextView>(R.id.scheduledOrderTitle).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.orderTrackingCancelBtn).visibility)

        screen.findViewById<View>(R.id.orderTrackingHelpBtn).performClick()
        val help = shadowOf(screen).nextStartedActivity
        assertEquals(QuestionsActivity::class.java.name, help.component?.className)
        assertEquals(order.id, help.getIntExtra("orderId", -1))
        assertEquals(1, help.getIntExtra("help_category_id", -1))
        assertTrue(help.getDoubleExtra("order_charged", -1.0) >= 0.0)
    }

    @Test
    fun afterItsCutOffTheOrderOpensAsBeingPrepared() {
        val order = placeOrder(signIn())
        // 11:00: the lunch window closed at 10:30, so the order can no longer be cancelled.
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDate.now(zone).atTime(11, 0).atZone(zone).toInstant(), zone)
        val screen = launch(OrderTrackingActivity::class.java, Intent().putExtra("orderTrackingId", order.trackingId))
        val status = screen.findViewById<TextView>(R.id.driverPositionText)
        waitUntil { status.text.isNotEmpty() }

        assertEquals(screen.getString(R.string.restaurant_is_preparing_food), status.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.orderTrackingCancelBtn).visibility)
    }
}

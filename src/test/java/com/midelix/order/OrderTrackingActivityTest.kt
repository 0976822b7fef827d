/*
 * Drives the order tracking screen for a lunch order placed while the backend clock reads 08:00.
 * Before the cut-off the screen shows the drop-off, the current-day title and a cancel button, and
 * help starts the questions screen for that order; after the cut-off it reads as being prepared.
 * The screen reads the backend clock when it comes to the front, so tests that move time build it
 * with a Robolectric controller and then pause and resume that same instance. The last test
 * cancels the order, recreates the screen while the cancelled dialog shows, and leaves through
 * that dialog.
 */
package com.midelix.order

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.order.activities.OrderTrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
        // The drop-off text is filled once the order has loaded, so a non-empty text marks the
        // screen as ready.
        waitUntil { dropOff.text.isNotEmpty() }

        val company = backend.state.companies.first { it.id == account.companyId }
        // An empty drop-off point falls back to the company address; for example, a company whose
        // drop-off point is empty shows its address here.
        assertEquals(company.dropOffPoint.ifEmpty { company.address }, dropOff.text.toString())
        assertEquals(screen.getString(R.string.current_day_order), screen.findViewById<TextView>(R.id.scheduledOrderTitle).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.orderTrackingCancelBtn).visibility)

        screen.findViewById<View>(R.id.orderTrackingHelpBtn).performClick()
        val help = shadowOf(screen).nextStartedActivity
        assertEquals(QuestionsActivity::class.java.name, help.component?.className)
        assertEquals(order.id, help.getIntExtra("orderId", -1))
        // The help intent carries the order id and help category 1; a missing charge would read
        // back as the default -1.0, so it need only be present and not negative.
        assertEquals(1, help.getIntExtra("help_category_id", -1))
        assertTrue(help.getDoubleExtra("order_charged", -1.0) >= 0.0)
    }

    @Test
    fun afterItsCutOffTheOrderOpensAsBeingPrepared() {
        val order = placeOrder(signIn())
        // 11:00: the lunch window closed at 10:30, so the order can no longer be cancelled.
        backendTimeIs("11:00")
        val screen = launch(OrderTrackingActivity::class.java, Intent().putExtra("orderTrackingId", order.trackingId))
        val status = screen.findViewById<TextView>(R.id.driverPositionText)
        waitUntil { status.text.isNotEmpty() }

        assertEquals(screen.getString(R.string.restaurant_is_preparing_food), status.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.orderTrackingCancelBtn).visibility)
    }

    // Tracking opened at 08:00 reads on the way, nearby, then delivered as the stand-in's clock passes the
    // order's window (12:00 - 12:30, delivered 12:15), each time the screen comes back to the front.
    @Test
    fun trackingReadsOnTheWayNearbyThenDeliveredAsTheClockMovesOn() {
        val order = placeOrder(signIn())
        // Built with a controller rather than launch so that at can pause and resume this same
        // instance; the intent names its component explicitly.
        val tracking = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent()
            .setClassName("com.midelix.onapp", OrderTrackingActivity::class.java.name).putExtra("orderTrackingId", order.trackingId).putExtra("orderId", order.id)).setup()
        val screen = tracking.get()
        val status = screen.findViewById<TextView>(R.id.driverPositionText)
        fun at(time: String) {
            backendTimeIs(time)
            // Pausing and resuming brings the screen back to the front, which is when it picks up
            // the new time.
            tracking.pause().resume()
        }

        at("12:05")
        // The refresh comes after resume returns, so each step waits for the expected text before
        // asserting it.
        waitUntil { status.text.toString() == screen.getString(R.string.your_driver_is_on_the_way) }
        assertEquals(screen.getString(R.string.your_driver_is_on_the_way), status.text.toString())
        waitUntil { screen.findViewById<View>(R.id.driverContactNumber).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.driverContactNumber).visibility)
        at("12:12")
        waitUntil { status.text.toString() == screen.getString(R.string.driver_is_nearby) }
        assertEquals(screen.getString(R.string.driver_is_nearby), status.text.toString())
        at("12:20")
        val delivered = screen.findViewById<View>(R.id.deliveredOrderTrackingHeader)
        waitUntil { delivered.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, delivered.visibility)
    }

    // The order is cancelled from tracking and the phone is turned while the cancelled dialog shows:
    // the screen and its dialog come back with the service's message, and the button still leaves.
    @Test
    fun theCancelledDialogKeepsItsMessageAndButtonWhenTheScreenIsRecreated() {
        val order = placeOrder(signIn("perk@example.com"))
        val tracking = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent()
            .setClassName("com.midelix.onapp", OrderTrackingActivity::class.java.name).putExtra("orderTrackingId", order.trackingId).putExtra("orderId", order.id)).setup()
        val cancel = tracking.get().findViewById<View>(R.id.orderTrackingCancelBtn)
        // The cancel button only becomes visible once the order has loaded and the cut-off has not
        // passed.
        waitUntil { cancel.visibility == View.VISIBLE }
        // The click opens a confirm alert, and its positive button is pressed on the latest dialog
        // to go through with the cancellation.
        cancel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The cancelled dialog is found by its tag cancelOrder, and its message comes from the
        // cancel response.
        assertTrue(dialogText(tracking.get(), "cancelOrder", R.id.cancelledOrderText).startsWith("Your order was cancelled"))

        // The screen is recreated, then the dialog under cancelOrder must still show its message
        // and its goToDailyMenu button must still leave.
        leaveThroughTheDialogAfterTurningThePhone(tracking, "cancelOrder", R.id.cancelledOrderText, R.id.goToDailyMenu)
    }
}

package com.midelix.csautomation

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.midelix.csautomation.activities.OrderCancellationActivity
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.reopenIntent
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.OrderScreenTest
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class OrderCancellationActivityTest : OrderScreenTest() {

    private fun orderBanner(dashboard: Dashboard) = (dashboard.shownFragment() as MenuFragment).fragmentView.bannerContainer

    // The order on today's menu is cancelled with a bank refund; "go to daily menu" opens the
    // Dashboard afresh, whose menu no longer shows the order.
    @Test
    fun confirmWaitsForARefundChoiceThenCancelsWithABankRefund() {
        val account = signIn()
        val order = placeOrder(account)
        fetchFlags()
        val dashboard = launch(Dashboard::class.java)
        waitUntil { orderBanner(dashboard).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, orderBanner(dashboard).visibility)
        val screen = launch(
            OrderCancellationActivity::class.java,
            Intent().putExtra("orderId", order.id).putExtra("coming_from_order_tracking", true)
        )
        val confirm = screen.findViewById<View>(R.id.confirm_btn)
        // A disabled button takes no taps (performClick would bypass that, so only the state is read).
        assertFalse(confirm.isEnabled)

        screen.findViewById<View>(R.id.ll_bank_refund).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitUntil { order.cancelled && screen.supportFragmentManager.findFragmentByTag("cancelOrder") != null }

        assertTrue(order.cancelled)
        assertTrue(order.refundToBank)
        val dialog = screen.supportFragmentManager.findFragmentByTag("cancelOrder") as DialogFragment
        assertNotNull(dialog)
        dialog.requireView().findViewById<View>(R.id.goToDailyMenu).performClick()
        assertTrue(screen.isFinishing)
        val again = launch(Dashboard::class.java, dashboard.reopenIntent())
        waitUntil { (again.shownFragment() as? MenuFragment)?.fragmentView?.layoutDayMenu?.menusRecyclerView?.adapter != null }
        waitUntil { false } // the day's orders are read after its menus
        assertEquals(View.GONE, orderBanner(again).visibility)
    }

    // The phone is turned while the cancelled dialog shows: the screen and its dialog come back with
    // the service's message, and "go to daily menu" still leaves the screen.
    @Test
    fun theCancelledDialogKeepsItsMessageAndButtonWhenTheScreenIsRecreated() {
        val order = placeOrder(signIn())
        val cancellation = Robolectric.buildActivity(OrderCancellationActivity::class.java, Intent()
            .setClassName("com.midelix.onapp", OrderCancellationActivity::class.java.name).putExtra("orderId", order.id).putExtra("coming_from_order_tracking", true)).setup()
        cancellation.get().findViewById<View>(R.id.ll_bank_refund).performClick()
        cancellation.get().findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(dialogText(cancellation.get(), "cancelOrder", R.id.cancelledOrderText).startsWith("Your order was cancelled"))

        leaveThroughTheDialogAfterTurningThePhone(cancellation, "cancelOrder", R.id.cancelledOrderText, R.id.goToDailyMenu)
    }
}

package com.midelix.csautomation

import android.content.Intent
import android.view.View
import com.midelix.csautomation.activities.OrderCancellationActivity
import com.midelix.order.OrderScreenTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderCancellationActivityTest : OrderScreenTest() {

    @Test
    fun confirmWaitsForARefundChoiceThenCancelsWithABankRefund() {
        val account = signIn()
        val order = placeOrder(account)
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
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("cancelOrder"))
    }
}

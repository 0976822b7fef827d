package com.midelix.order.activities

import com.midelix.lib.utils.nonNullValue

internal class CallOrderDetailsApiRunnable(
    private val activity: OrderTrackingActivity
) : Runnable {
    override fun run() {
        activity.fetchOrderDetails(
            showLoading = activity.firstTick,
            orderTrackingId = activity.intent.getStringExtra("orderTrackingId").nonNullValue(),
            isOrderDetailRequired = activity.firstTick
        )
        // Only the first run shows loading and asks for the order details. Later polling runs skip both.
        if (activity.firstTick)
            activity.firstTick = false
    }
}

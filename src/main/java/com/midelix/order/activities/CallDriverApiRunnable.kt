/*
 * Runs on demand to ask OrderTrackingActivity for driver info, taking the order id from the
 * "orderId" extra, with -1 as fallback.
 */
package com.midelix.order.activities

internal class CallDriverApiRunnable(
    private val activity: OrderTrackingActivity,
    private val showLoading: Boolean
) : Runnable {
    override fun run() {
        activity.fetchDriverInfo(
            showLoading = showLoading,
            orderId = activity.intent.getIntExtra("orderId", -1)
        )
    }
}

/*
 * Handles a completed cancel request: it logs the cancellation, refetches the general config,
 * stops the activity's timers and shows the returned message in a dialog.
 */
package com.midelix.order.activities

import com.midelix.lib.utils.nonNullValue
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

internal class CancelOrderRequestHandler(
    private val orderID: Int,
    private val activity: OrderTrackingActivity
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        AnalyticsTracker.logCancelOrder(orderID)
        activity.fetchGeneralConfig()
        activity.removeTimers()
        activity.showDialog(msg.nonNullValue())
    }
}

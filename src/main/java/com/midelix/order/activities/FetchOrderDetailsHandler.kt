/*
 * Applies an order-tracking response to OrderTrackingActivity. It first calls the optional success
 * listener. It then copies the order details, delivery time and drop-off coordinates into the
 * activity, shows the header and fills the tracking data. Order details are filled only when
 * requested. It may also start driver polling, and it stops the order timer once the order is not
 * for today.
 */
package com.midelix.order.activities

import android.view.View
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.ScheduledOrderByTrackingId

internal class FetchOrderDetailsHandler(
    private val successListener: (() -> Unit)?,
    private val activity: OrderTrackingActivity,
    private val isOrderDetailRequired: Boolean
) : (ScheduledOrderByTrackingId?) -> Unit {
    override fun invoke(response: ScheduledOrderByTrackingId?) {
        successListener?.invoke()
        // Existing orderDetails are kept when the response has none.
        response?.body?.orderDetail?.let {
            activity.orderDetails = it
        }
        activity.userDeliverTime = response?.body?.deliveryTime.nonNullValue()
        activity.binding.orderTrackingHeader.visibility = View.VISIBLE
        activity.setOrderTrackingData(response?.body)
        if (isOrderDetailRequired)
            activity.setOrderDetailsData(response?.body?.orderDetail)

        // Start polling driver info from job status 11 onward, unless already polling
        if (response?.body?.jobAndTaskStatusInfo?.jobStatus.nonNullValue() >= 11
            && activity.driverTimer == null
        ) {
            activity.callDriverApi()
        }
        activity.dropOffLat = response?.body?.dropOffLatitude.nonNullValue()
        activity.dropOffLong = response?.body?.dropOffLongitude.nonNullValue()

        if (!response?.body?.todayOrder.nonNullValue()) {
            activity.manageOrderTimer?.cancel()
            activity.manageOrderTimer = null
        }
    }
}

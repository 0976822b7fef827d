/*
 * Cancellation payload; bankRefund is false unless the caller sets it.
 */
package com.midelix.models.request

data class CancelOrderRequest(
        val orderId: Int?,
        val bankRefund: Boolean = false
) : BaseRequest()

/*
 * Wraps a single orderId, which is allowed to be null.
 */
package com.midelix.models.request

data class RequestRefundRequest(val orderId: Int?) : BaseRequest()

/*
 * Request for placing a cart order that extends BaseRequest; every field has a default, so callers
 * may omit any.
 */
package com.midelix.models.request

data class CartPlaceOrderRequest(
    val cvv: String? = "",
    val userCartTrackingId: String? = "",
    val successUrl: String = "",
    val failedUrl: String = "",
    val deliverAtHome: Boolean = false,
    val paymentStatus: Boolean = false,
) : BaseRequest()

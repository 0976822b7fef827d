/*
 * Holds a card-adding reply whose optional body carries card details, a payment token and redirect
 * URL.
 */
package com.midelix.models.response

data class AddCardFromAppResponse(
    val body: Body? = null
) : BaseResponse() {
    data class Body(
        val expiry: String?,
        val id: String?,
        val isDefault: Boolean,
        val last4: String?,
        val paymentToken: String,
        val redirectUrl: String,
        val type: String?
    )
}

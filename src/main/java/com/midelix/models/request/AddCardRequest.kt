/*
 * Carries two nullable payment tokens and a card category for JSON.
 */
package com.midelix.models.request

data class AddCardRequest(
        val paymentToken: String?,
        val stripePaymentToken: String?,
        val cardCategory: Int?
) : BaseRequest()

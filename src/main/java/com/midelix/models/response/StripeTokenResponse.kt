/*
 * Holds the fields of a Stripe token reply, including its card.
 */
package com.midelix.models.response

data class StripeTokenResponse(
    val card: Card,
    val created: Int,
    val id: String,
    val livemode: Boolean,
    val type: String,
    val used: Boolean
)

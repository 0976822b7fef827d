/*
 * Response for a pro subscription purchase; its nullable body carries purchase details plus an
 * optional redirect URL and payment token.
 */
package com.midelix.models.response

data class ProSubscriptionResponse(
    val body: Body?
) : BaseResponse() {
    data class Body(
        val isPaidSubscription: Boolean = false,
        val purchaseId: Int = 0,
        val purchasePrice: Int = 0,
        val startDate: String = "",
        val redirectUrl: String? = "",
        val paymentToken: String? = ""
    )
}

/*
 * Carries an optional cart price summary; only creditsUsed is mutable after construction.
 */
package com.midelix.models.response

data class GetUserCartPriceResponse(
    val body: Body? = null
): BaseResponse() {
    data class Body(
        val deliverAtHome: Boolean,
        val price: Double,
        var creditsUsed: Double,
        val quantity: Int
    )
}

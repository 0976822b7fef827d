/*
 * Wraps the user's savings totals; body may be null, and each Long defaults to 0.
 */
package com.midelix.models.response

data class OverallSavingsResponse(val body: UserOverallSavings?): BaseResponse() {

    data class UserOverallSavings (
        val lifeTimeSavings: Long = 0,
        val monthlySavings: Long = 0,
        val deliveryFeeSavings: Long = 0,
        val deliveryFee: Long = 0
    )
}

/*
 * Response holding pro savings figures in a nullable body.
 */
package com.midelix.models.response

data class ProSavingsResponse(
    val body: UserProSavings?
) : BaseResponse() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and a missing key
     * keeps its default, such as -1 orders.
     */
    data class UserProSavings(
        val proUser: Boolean = false,
        val minimumOrdersForBreakEven: Int = -1,
        val expectedProSavings: Double = 0.0,
        val userHasEverAvailedPro: Boolean = false,
        val breakEven: Boolean = false,
        val savingsPercentage: Int = 0
    )
}

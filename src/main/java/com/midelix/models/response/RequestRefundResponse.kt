/*
 * Response model reporting whether a refund request succeeded, with the flag defaulting to false.
 */
package com.midelix.models.response

data class RequestRefundResponse(
    val body: RequestRefundResponseBody?
) : BaseResponse() {
    data class RequestRefundResponseBody(
        val isRefundRequestedSuccessfully: Boolean = false
    )
}

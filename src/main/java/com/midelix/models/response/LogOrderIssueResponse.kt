/*
 * Response whose body carries a single crispMessage string for the caller.
 */
package com.midelix.models.response

data class LogOrderIssueResponse(val body: Body):
    BaseResponse() {
    data class Body(val crispMessage: String)
}

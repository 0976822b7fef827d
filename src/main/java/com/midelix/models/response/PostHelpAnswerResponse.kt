/*
 * Reply to posting a help answer, with one body flag, showChatWithSupport, which defaults to
 * false.
 */
package com.midelix.models.response

data class PostHelpAnswerResponse(
        val body: Body
): BaseResponse() {

    data class Body(val showChatWithSupport: Boolean = false)
}

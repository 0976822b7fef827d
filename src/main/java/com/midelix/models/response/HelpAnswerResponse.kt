/*
 * Wraps one help answer, reusing the Answer type from HelpQuestionsResponse.
 */
package com.midelix.models.response

data class HelpAnswerResponse(
    val body: HelpAnswerBody
) : BaseResponse() {

    data class HelpAnswerBody(
        val answer: HelpQuestionsResponse.Answer
    )
}

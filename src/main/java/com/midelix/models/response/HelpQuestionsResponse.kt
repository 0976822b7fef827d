/*
 * Models a help-question tree from a response, where each Question can nest further questions and
 * may carry an Answer with text, a button and flags for the inputs or requests it offers.
 * Localized text comes from getters that pass each backing field and its _ar value to
 * arabicVersion.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class HelpQuestionsResponse(val body: HelpQuestionsBody?) : BaseResponse() {

    data class HelpQuestionsBody(
        val questions: List<Question> = ArrayList()
    )

    /**
     * Questions nest recursively through questions, which defaults to an empty list but may be
     * null.
     */
    data class Question(
        val id: Int = 0,
        val question_ar: String = "",
        val questions: List<Question>? = ArrayList(),
        val answer: Answer?
    ) {
        val question: String = ""
            get() = field arabicVersion question_ar

    }

    data class Answer(
        val title_ar: String = "",
        val text_ar: ArrayList<String> = ArrayList(),
        val btnText_ar: String = "",
        val btnAction: String = "",
        val inputText: Boolean = false,
        val inputImage: Boolean = false,
        val requestRefund: Boolean = false,
        val requestArn: Boolean = false
    ) {
        val title: String = ""
            get() = field arabicVersion title_ar
        val text: ArrayList<String> = ArrayList()
            get() = field arabicVersion text_ar
        val btnText: String = ""
            get() = field arabicVersion btnText_ar

    }
}

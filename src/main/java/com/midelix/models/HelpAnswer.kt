/*
 * Immutable help answer with optional button fields, keyed by the same Int queryCode that
 * OrderHelpQuestions has.
 */
package com.midelix.models

data class HelpAnswer(
    val heading: String = "",
    val answerText: String = "",
    val queryCode: Int = 0,
    val btnText: String = "",
    val isBtn: Boolean = false,
    val btnLink: String = ""
)

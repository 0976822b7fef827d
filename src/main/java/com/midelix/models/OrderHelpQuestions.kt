/*
 * Help question text paired with an Int queryCode, defaulting to an empty string and zero.
 */
package com.midelix.models

data class OrderHelpQuestions(
    val query: String = "",
    val queryCode: Int = 0
)

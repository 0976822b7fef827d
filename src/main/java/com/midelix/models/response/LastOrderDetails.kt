/*
 * Data holder summarizing a last order, mostly as strings, with deliverAtHome as an integer.
 */
package com.midelix.models.response

data class LastOrderDetails(
    val branch: String,
    val company: String,
    val date: String,
    val deliverAtHome: Int,
    val meal: String,
    val status: String,
    val url: String
)

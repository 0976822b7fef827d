/*
 * Pairs a nullable order id and rating with non-null comment and feedback strings.
 */
package com.midelix.models.request

data class MealRatingSubmitRequest(
    val orderId: Int?,
    val rating: Float?,
    val comment: String,
    val feedback: String
) : BaseRequest()

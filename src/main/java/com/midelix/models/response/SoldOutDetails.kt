/*
 * Holds a meal's id with its remaining quantity and cutoff, both mutable.
 */
package com.midelix.models.response

data class SoldOutDetails(
    val mealId: Int,
    var mealRemainingQuantity: Int,
    var mealRemainingQuantityCutOff: Int
)

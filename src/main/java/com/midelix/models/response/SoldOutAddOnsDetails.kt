/*
 * Pairs an add-on meal item id with its remaining count, which can change after creation.
 */
package com.midelix.models.response

data class SoldOutAddOnsDetails(
    val addOnMealItemId: Int,
    var addOnMealRemainingQuantity: Int
)

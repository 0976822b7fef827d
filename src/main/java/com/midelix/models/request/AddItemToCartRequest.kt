/*
 * Cart item payload with only nullable fields; assembleGson drops unset ones, and addOns becomes a
 * nested JSON object of strings.
 */
package com.midelix.models.request

data class AddItemToCartRequest(
        val userCartItemId: Int?,
        val userId: Int?,
        val addOns: Map<String, String>?,
        val branchId: Int?,
        val timingId: String?,
        val deliverAtHome: Int?,
        val quantity: String?,
        val mealId: Int?,
        val scheduleDate: String?,
        val menuId: Int?,
        val hasCutlery: Boolean?
) : BaseRequest()

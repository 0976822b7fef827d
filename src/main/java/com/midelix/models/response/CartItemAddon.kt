/*
 * Cart add-on model with price, quantity and stock fields, where each display text (name, add-on
 * name, delivery time) comes from a getter that passes its plain backing field and the matching
 * Arabic field to arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class CartItemAddon(
    var addOnId:Int,
    var addOnSalePrice:Double,
    var price:Double?,
    var orderLimitRemaining:Int,
    var availableQuantity:Int?,
    var quantity:Int,
    var soldOut:Boolean
) {
    @SerializedName("nameAr") val nameAr = ""
    val name = ""
        get() = field.arabicVersion(nameAr)
    @SerializedName("addOnNameAr") val addOnNameAr = ""
    val addOnName = ""
        get() = field.arabicVersion(addOnNameAr)
    @SerializedName("userDeliveryTime_ar") val userDeliveryTimeAr = ""
    val userDeliveryTime = ""
        get() = field.arabicVersion(userDeliveryTimeAr)
}

/*
 * Describes a purchasable add-on with stock and meal-limit data plus locally tracked counters and
 * animation flags.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class AddOn(
    val id: Int,
    val image: String,
    var mealLimit:Int,
    var soldOut: Boolean,
    var addedMealCounter: Int = 0,
    var placeOrderSoldOn: Boolean = false,
    var isAnimationWorking: Boolean = false
) {
    /**
     * These body properties stay outside the data class equals and copy; each getter returns
     * arabicVersion of the stored value and its Gson-mapped Arabic counterpart.
     */
    var price: String = ""
        get() = arabicVersion(field, priceAr)
    @SerializedName("price_ar")
    var priceAr: String? = ""
    var name: String = ""
        get() = arabicVersion(field, nameAr)
    @SerializedName("name_ar")
    var nameAr: String? = ""
}

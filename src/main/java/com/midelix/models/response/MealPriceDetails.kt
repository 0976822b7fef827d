/*
 * Holds the price details of a meal order as read from JSON, with numeric totals in the
 * constructor and display strings in the body. Each display string is paired with an Arabic field
 * read from its "_ar" key, and its getter combines the two through arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Generated equals, hashCode, copy and toString cover only these constructor values, not the text
 * properties in the body.
 */
data class MealPriceDetails(
    val isProPrice: Boolean,
    val isPromoPrice: Boolean,
    val perMealPrice: String,
    val quantity: Int,
    val promoSaving: Double,
    val creditsUsed: Double,
    val saving: Double?,
    val deliveryFee: Double
){
    /**
     * A null stored value is returned as null; otherwise the result of arabicVersion on it and
     * mealPriceAr is returned, and every pair below follows this pattern.
     */
    var mealPrice: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, mealPriceAr)} else return null }
    @SerializedName("mealPrice_ar")
    var mealPriceAr: String? = ""

    var price: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, priceAr)} else return null }
    @SerializedName("price_ar")
    var priceAr: String? = ""

    var priceForOneQuantity: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, priceForOneQuantityAr)} else return null }
    @SerializedName("priceForOneQuantity_ar")
    var priceForOneQuantityAr: String? = ""

    var promoText: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, promoTextAr)} else return null }
    @SerializedName("promoText_ar")
    var promoTextAr: String? = ""

    var discountedPrice: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, discountedPriceAr)} else return null }
    @SerializedName("discountedPrice_ar")
    var discountedPriceAr: String? = ""

    var perkText: String? = ""
        get() { val name = field;if (name != null) {return arabicVersion(name, perkTextAr)} else return null }
    @SerializedName("perkText_ar")
    var perkTextAr: String? = ""

}

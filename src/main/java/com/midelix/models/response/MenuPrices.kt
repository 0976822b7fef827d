/*
 * Models a price response that wraps an optional body listing menus, each with its restaurant,
 * branch and per-meal price entries. In each Meal, every display text has a partner field read
 * from a JSON key ending in _ar, and its getter returns arabicVersion applied to the stored text
 * with that partner. The nested Menu here is a separate type from the top-level Menu in this
 * package.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class MenuPrices(
    val body: Body? = null,
    var message: String = "",
    var status: Int = -1
) {
    /**
     * Body is nullable in MenuPrices, so callers need a null check before they reach menu.
     */
    data class Body(
        val menu: ArrayList<Menu>
    )

    data class Menu(
        var meals: ArrayList<Meal>,
        var restaurant: String,
        var branchId: Int,
        var menuId: Int,
    )

    data class Meal(
        val isProPrice: Boolean,
        val isPromoPrice: Boolean,
        val mealId: Int,
        val menuId: Int,
        val saving: Double,
        val promoSaving: Double,
        val creditsUsed: Double,
        val showProLink: Boolean
    ) {
        /**
         * Like the five text getters below, reading promoText returns arabicVersion applied to the
         * stored text with promoTextAr.
         */
        var promoText: String = ""
            get() = field.arabicVersion(promoTextAr)

        @SerializedName("promoText_ar")
        var promoTextAr: String = ""

        var price: String = ""
            get() = field.arabicVersion(priceAr)

        @SerializedName("price_ar")
        var priceAr: String = ""

        var discountedPrice: String = ""
            get() = field.arabicVersion(discountedPriceAr)

        @SerializedName("discountedPrice_ar")
        var discountedPriceAr: String = ""

        var newUserProPrice: String = ""
            get() = field.arabicVersion(newUserProPriceAr)

        @SerializedName("newUserProPrice_ar")
        var newUserProPriceAr: String = ""

        var originalPrice: String = ""
            get() = field.arabicVersion(originalPriceAr)

        @SerializedName("originalPrice_ar")
        var originalPriceAr: String = ""

        var perkText: String = ""
            get() = field.arabicVersion(perkTextAr)

        @SerializedName("perkText_ar")
        var perkTextAr: String = ""
    }
}

/*
 * Holds one meal parsed from a JSON response, used as a MenuItem and passed around as
 * Serializable. Each localized text or price is stored twice: once in a base field and once in an
 * Arabic field filled from a "_ar" key. The base property's getter passes both to arabicVersion,
 * so reading name or price returns that function's result rather than the raw field.
 */
package com.midelix.models.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses; keys missing from the JSON keep these -1, empty, false or null values.
 */
class Meal(
        var caloriesCount: String = "",
        @SerializedName("id")
        var mealId: Int = -1,
        var menuId: Int = -1,
        var image: String = "",
        var imageName: String = "",
        var isSpicy: Boolean = false,
        var mealLimit: Int = -1,
        var avgRating: Double = -1.0,
        var savings: Double = -1.0,
        var mealTags: MealTag? = null,
        var soldOut: Boolean = false,
        var showProLink: Boolean = false,
        var isProPrice: Boolean = false,
        var isPromoPrice: Boolean = false,
        var canPlaceOrder: Boolean = false,
        var imageUrl: String = "",
        var userDeliveryTime: String? = "",
        var deliveryFee: Double = -1.0,
        var date: String = "",
        var deliveryDateTime: DeliveryStatus? = null,
        var creditsUsed: Double = -1.0,
        var promoSaving: Double = -1.0,
        var orderWindow: ArrayList<OrderWindow>? = null,
        var mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>? = null,
        var isMealFavourite: Boolean = false) : MenuItem(), Serializable {

    @SerializedName("name_ar")
    var nameAr: String? = ""

    var name: String = ""
        get() {
            return arabicVersion(field, nameAr)
        }

    @SerializedName("description_ar")
    var descriptionAr: String? = ""
    var description: String = ""
        get() {
            return arabicVersion(field, descriptionAr)
        }

    @SerializedName("comesWith_ar")
    var comesWithAr: String? = ""
    var comesWith: String = ""
        get() {
            return arabicVersion(field, comesWithAr)
        }

    @SerializedName("branchDeliversBy_ar")
    var branchDeliversByAr: String? = ""
    var branchDeliversBy: String = ""
        get() {
            return arabicVersion(field, branchDeliversByAr)
        }

    @SerializedName("price_ar")
    var priceAr: String = ""
    /**
     * The four price getters differ from the text ones: a null stored price returns null without
     * calling arabicVersion.
     */
    var price: String? = ""
        get() {
            return field?.let { arabicVersion(it, priceAr) }
        }

    @SerializedName("originalPrice_ar")
    var originalPriceAr: String = ""
    var originalPrice: String? = ""
        get() {
            return field?.let { arabicVersion(it, originalPriceAr) }
        }

    @SerializedName("discountedPrice_ar")
    var discountedPriceAr: String = ""
    var discountedPrice: String? = ""
        get() {
            return field?.let { arabicVersion(it, discountedPriceAr) }
        }

    @SerializedName("newUserProPrice_ar")
    var newUserProPriceAr: String = ""
    var newUserProPrice: String? = ""
        get() {
            return field?.let { arabicVersion(it, newUserProPriceAr) }
        }

    @SerializedName("promoText_ar")
    var promoTextAr: String = ""
    var promoText: String = ""
        get() {
            return arabicVersion(field, promoTextAr)
        }

    @SerializedName("perkText_ar")
    var perkTextAr: String = ""
    var perkText: String = ""
        get() {
            return arabicVersion(field, perkTextAr)
        }

    /**
     * Stays null when the JSON has no such key, so "absent" can be told apart from false.
     */
    var deliverAtHome: Boolean? = null

    override fun toString(): String {
        // Gson serializes backing fields directly, not through getters, so the output holds the
        // base and "_ar" values as stored, not the arabicVersion results.
        return Gson().toJson(this)
    }
}

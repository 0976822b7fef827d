/*
 * Holds one recommended meal as read from a JSON response, with order, pricing, delivery and limit
 * data in the constructor and display texts in the class body. Each text field has a paired _ar
 * field, and its getter passes both to arabicVersion, so callers read a localized value.
 * getTagsString joins the meal's tags into one HTML-marked string for display.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so
 * two meals that differ only in a body text field still compare equal, and copy keeps none of
 * those texts.
 */
data class RecommendMeal(
    var mealId:Int,
    var menuId: Int,
    var branchId: Int,
    var type: String,
    var isSpicy: Boolean,


    var imageUrl: String,
    var imageName: String,




    var soldOut: Boolean,
    var isProPrice: Boolean,
    var isPromoPrice: Boolean,
    var canPlaceOrder:Boolean,
    var saving: Double,
    var mealTags: MealTag?,
    var caloriesCount:String,
    var mealLimit: Int?,
    var showProLink:Boolean,
    var isCutoffTimeRemaining:Boolean,
    var deliveryDateTime: DeliveryStatus?,
    var creditsUsed:Double,
    var promoSaving: Double,
    var deliveryFee: Double,
    var avgRating: Double,
    var orderWindows: ArrayList<OrderWindow>? = arrayListOf(),
    var mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>? = null
) {
    /**
     * The base-language fields use their own names as JSON keys, with no annotation. Reads pass
     * both language versions to arabicVersion. Setters change only the base-language field, so a
     * read may still return the old _ar text.
     */
    val name: String = ""
        get() = arabicVersion(field, nameAr)
    @SerializedName("name_ar")
    val nameAr: String = ""
    var description = ""
        get() = arabicVersion(field, descriptionAr)
    @SerializedName("description_ar") var descriptionAr = ""
    var comesWith = ""
        get() = arabicVersion(field, comesWithAr)
    @SerializedName("comesWith_ar") var comesWithAr= ""
    var cutOffTime = ""
        get() = arabicVersion(field, cutOffTimeAr)
    @SerializedName("cutOffTime_ar") var cutOffTimeAr =""
    var deliversBy = ""
        get() = arabicVersion(field, deliversByAr)
    @SerializedName("deliversBy_ar") var deliversByAr =""
    var price = ""
        get() = arabicVersion(field, priceAr)
    @SerializedName("price_ar") var priceAr =""
    var originalPrice = ""
        get() = arabicVersion(field, originalPriceAr)
    @SerializedName("originalPrice_ar") var originalPriceAr =""
    var discountedPrice = ""
        get() = arabicVersion(field, discountedPriceAr)
    @SerializedName("discountedPrice_ar") var discountedPriceAr =""
    var newUserProPrice = ""
        get() = arabicVersion(field, newUserProPriceAr)
    @SerializedName("newUserProPrice_ar") var newUserProPriceAr =""
    var promoText = ""
        get() = arabicVersion(field, promoTextAr)
    @SerializedName("promoText_ar") var promoTextAr =""
    var restaurant = ""
        get() = arabicVersion(field, restaurantAr)
    @SerializedName("restaurant_ar") var restaurantAr: String? =""
    var perkText = ""
        get() = arabicVersion(field, perkTextAr)
    @SerializedName("perkText_ar")  var perkTextAr =""

    /**
     * Needs mealTags and its tags to be non-null, since the !! throws otherwise. Matching ignores
     * case, so tags ["POPULAR", "vegan"] give "<font color='#54D383'>POPULAR</font> • Vegan",
     * because capitalize only uppercases the first character.
     */
    fun getTagsString(): String {
        return mealTags?.tags!!.joinToString(" \u2022 ", transform = { x ->
            when (x.toLowerCase()) {
                "highly rated", "popular","new!" ->
                "<font color='#54D383'>${x.capitalize()}</font>"
                else -> x.capitalize()
            }
        })
    }
}

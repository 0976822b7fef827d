package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * As a data class, equals, hashCode, toString and copy() use only the constructor properties. The
 * body fields (name, texts, prices) never affect equality, and copy() resets them to "".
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
     * The private fields use their own names as JSON keys, with no annotation. Reads go through
     * getters that pass both language versions to arabicVersion.
     */
    private val name: String = ""
    @SerializedName("name_ar")
    val nameAr: String = ""
    private var description =""
    @SerializedName("description_ar") var descriptionAr = ""
    private var comesWith= ""
    @SerializedName("comesWith_ar") var comesWithAr= ""
    private var cutOffTime =""
    @SerializedName("cutOffTime_ar") var cutOffTimeAr =""
    private var deliversBy =""
    @SerializedName("deliversBy_ar") var deliversByAr =""
    private var price =""
    @SerializedName("price_ar") var priceAr =""
    private var originalPrice =""
    @SerializedName("originalPrice_ar") var originalPriceAr =""
    private var discountedPrice =""
    @SerializedName("discountedPrice_ar") var discountedPriceAr =""
    private var newUserProPrice =""
    @SerializedName("newUserProPrice_ar") var newUserProPriceAr =""
    private var promoText =""
    @SerializedName("promoText_ar") var promoTextAr =""
    private var restaurant =""
    /**
     * This is the only _ar field that may be null, and it goes to arabicVersion as it is.
     */
    @SerializedName("restaurant_ar") var restaurantAr: String? =""
    private var perkText =""
    @SerializedName("perkText_ar")  var perkTextAr =""

    /**
     * name has no setter, so it keeps the value it was given when built or deserialized.
     */
    fun getName(): String {
        return arabicVersion(name,nameAr)
    }

    fun getDescription(): String {
        return arabicVersion(description,descriptionAr)
    }

    /**
     * Setters change only the base-language field. The _ar partner is left as it was, so a getter
     * may still return the old _ar text.
     */
    fun setDescription(description: String){
        this.description = description
    }
    fun setComesWith(comesWith: String){
        this.comesWith = comesWith
    }

    fun getComesWith(): String {
        return arabicVersion(comesWith,comesWithAr)
    }
    fun setCutOffTime(cutOffTime: String){
        this.cutOffTime = cutOffTime
    }

    fun getCutOffTime(): String {
        return arabicVersion(cutOffTime,cutOffTimeAr)
    }
    fun setDeliversBy(deliversBy: String){
        this.deliversBy = deliversBy
    }
    fun getDeliversBy(): String {
        return arabicVersion(deliversBy,deliversByAr)
    }

    fun getTagsString(): String {
        // Throws if mealTags or its tags list is null, so callers must check mealTags first. The
        // result is HTML and needs HTML rendering. Example: ["popular", "vegan"] gives "<font
        // color='#54D383'>Popular</font> • Vegan".
        return mealTags?.tags!!.joinToString(" \u2022 ", transform = { x ->
            when (x.toLowerCase()) {
                "highly rated", "popular","new!" ->
                "<font color='#54D383'>${x.capitalize()}</font>"
                else -> x.capitalize()
            }
        })
    }
    fun setPrice(price: String){
        this.price = price
    }
    fun getPrice(): String {
        return arabicVersion(price,priceAr)
    }


    fun setOriginalPrice(originalPrice: String){
        this.originalPrice = originalPrice
    }
    fun getOriginalPrice(): String {
        return arabicVersion(originalPrice,originalPriceAr)
    }
    fun setDiscountedPrice(discountedPrice: String){
        this.discountedPrice = discountedPrice
    }
    fun getDiscountedPrice(): String {
        return arabicVersion(discountedPrice,discountedPriceAr)
    }
    fun setNewUserProPrice(newUserProPrice: String){
        this.newUserProPrice = newUserProPrice
    }
    fun getNewUserProPrice(): String {
        return arabicVersion(newUserProPrice,newUserProPriceAr)
    }
    fun setPromoText(promoText: String){
        this.promoText = promoText
    }
    fun getPromoText(): String {
        return arabicVersion(promoText,promoTextAr)
    }
    fun setRestaurant(restaurant: String){
        this.restaurant = restaurant
    }
    fun getRestaurant(): String {
        return arabicVersion(restaurant,restaurantAr)
    }
    fun setPerkText(perkText: String){
        this.perkText = perkText
    }
    fun getPerkText(): String {
        return arabicVersion(perkText,perkTextAr)
    }
}

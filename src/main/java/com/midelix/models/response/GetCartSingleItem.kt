/*
 * Models the JSON response for a single cart item, parsed by Gson into a GetCartSingleItem whose
 * body holds one UserCartItem. The item carries ids, pricing flags, scheduling and add-on data as
 * constructor properties. Several display texts come as paired base and "_ar" JSON keys. Each pair
 * is kept as a private base field plus a public Arabic field, and a computed getter passes both to
 * arabicVersion on each read, so callers use the getter rather than the raw fields.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.util.ArrayList

data class GetCartSingleItem(
    val body: Body
) : BaseResponse() {
    data class Body(
        val userCartItem: UserCartItem
    ) {
        /**
         * Nullable properties such as saving, creditsUsed and restaurantName may be missing from
         * the JSON. The trailing mutable list defaults to null and can be replaced after parsing.
         */
        data class UserCartItem(
            val branchId: Int,
            val cartItemAddons: ArrayList<CartItemAddon>,
            val categoryId: Int,
            val cutOffTime: String,
            val hasCutlery: Boolean,
            val mealLimit:Int,
            val id: Int,
            val isCutOffTimeRemaining: Boolean,
            val isPerkPrice: Boolean,
            val isProPrice: Boolean,
            val isPromoPrice: Boolean,
            val soldOut: Boolean,
            val mealId: Int,
            val saving: Double?,
            val mealName: String,
            val creditsUsed: Double?,
            val deliveryFee: Double?,
            val mealTags: MealTag?,
            val menuId: Int,
            val orderWindows: ArrayList<OrderWindow>,
            val originalPrice: String,
            val quantity: Int,
            val restaurantName: String?,
            val caloriesCount:Int?,
            val isSpicy:Boolean?,
            val scheduleOn: String,
            val timingId: String,
            val userId: Int,
            var mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>? = null,

        ) {

            /**
             * These fields are declared in the class body, not the constructor, so the data class
             * leaves them out of equals, hashCode, copy and toString.
             */
            @SerializedName("promoText")
            private val _promoText: String = ""
            /**
             * This getter has no backing field and recomputes its value on every access.
             */
            val promoText:String get()=arabicVersion(_promoText,promoTextAr)

            @SerializedName("promoText_ar")
            val promoTextAr: String = ""

            @SerializedName("perkText")
            private val _perkText: String = ""
            val perkText:String get()=arabicVersion(_perkText, perkTextAr)

            @SerializedName("perkText_ar")
            val perkTextAr: String = ""

            /**
             * This is the localized display price; originalPrice in the constructor has no Arabic
             * counterpart.
             */
            @SerializedName("price")
            private val _price: String = ""
            val price:String get()=arabicVersion(_price, priceAr)

            @SerializedName("price_ar")
            val priceAr: String = ""

            @SerializedName("mealComesWith")
            private val _mealComesWith: String = ""
            val mealComesWith:String get()=arabicVersion(_mealComesWith, mealComesWithAr)

            @SerializedName("mealComesWith_ar")
            val mealComesWithAr: String = ""

            @SerializedName("mealDescription")
            private val _mealDescription: String = ""
            val mealDescription:String get()=arabicVersion(_mealDescription, mealDescriptionAr)

            @SerializedName("mealDescription_ar")
            val mealDescriptionAr: String = ""


            @SerializedName("userDeliveryTime")
            private val _userDeliveryTime: String = ""
            val userDeliveryTime:String get()=arabicVersion(_userDeliveryTime, userDeliveryTimeAr)

            @SerializedName("userDeliveryTime_ar")
            val userDeliveryTimeAr: String = ""
        }
    }
}

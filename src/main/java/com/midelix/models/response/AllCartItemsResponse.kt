/*
 * Describes the cart listing reply as nested data classes that Gson fills from JSON: a body with
 * an optional checkout summary and a list of days, each day holding meals, each meal holding
 * optional add-ons. Two-language text arrives as a pair of JSON keys, the plain name and the same
 * name with an _ar suffix. The English value lands in a private field and the Arabic value in a
 * public one. A computed property with the plain name hands both to arabicVersion, so callers read
 * one label and never choose the language themselves.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Holds the payload in a single body field; the rest of the reply's shape comes from BaseResponse.
 */
data class AllCartItemsResponse(
    val body: Body
) : BaseResponse() {

    /**
     * Both fields are nullable, so a reply without a summary or without days yields null, not an
     * empty value, and callers must check before use.
     */
    data class Body(
        var checkoutSummary: CheckoutSummary? = null,
        var days: ArrayList<Day>? = null
    ) {
        /**
         * Totals here are Doubles, while a meal's price and originalPrice are Strings, so
         * comparing them needs a parse first. Without SerializedName, the isAnotherTimeAvaliable
         * spelling must match the JSON key exactly.
         */
        data class CheckoutSummary(
            val creditsUsed: Double,
            val deliveryFee: Double,
            val isAnotherTimeAvaliable: Boolean,
            val perkSavings: Double,
            val proSavings: Double,
            val restoDiscount: Double,
            val promoSavings: Double,
            val subTotalPrice: Double,
            val totalPrice: Double,
            val quantity: Int
        )

        data class Day(
            val date: String,
            val meals: ArrayList<Meal>) {
            /**
             * Private so reads go through the day getter rather than this raw English value.
             */
            @SerializedName("day")
            private val dayEn: String = ""
            @SerializedName("day_ar")
            val dayAr: String = ""

            // Localized day label, chosen by arabicVersion
            val day: String
                get() = arabicVersion(dayEn, dayAr)

            /**
             * Only cartItemAddons, availableQuantity and creditsUsed are typed to allow a missing
             * value. isCutOffTimeRemaining, isMenuExists, availableQuantity, showLeftMinusBtn and
             * soldOut are mutable, so they can change after parsing; nothing in this file sets
             * them.
             */
            data class Meal(
                val branchId: Int,
                val cartItemAddons: ArrayList<CartItemAddon>?,
                val categoryId: Int,
                val id: Int,
                var isCutOffTimeRemaining: Boolean,
                val isAnotherTimeAvailable: Boolean,
                val isPerkPrice: Boolean,
                val isProPrice: Boolean,
                var isMenuExists: Boolean,
                val isCutOffExists: Boolean,
                val isPromoPrice: Boolean,
                val mealComesWith: String,
                var availableQuantity: Int?,
                val mealDescription: String,
                val mealId: Int,
                val menuId: Int,
                val originalPrice: String,
                val creditsUsed: Double?,
                val perkText: String,
                val price: String,
                val deliverAtHome: Boolean,
                val quantity: Int,
                val timingId: Int,
                val userId: Int,

                var showLeftMinusBtn: Boolean = false,
                var soldOut: Boolean = false
            ) {

                @SerializedName("scheduleOn")
                private val scheduleOnEn: String = ""
                @SerializedName("scheduleOn_ar")
                val scheduleOnAr: String = ""

                // Calls arabicVersion afresh on each access rather than storing a result; every
                // localized getter below works the same way.
                val scheduleOn: String
                    get() = arabicVersion(scheduleOnEn, scheduleOnAr)

                @SerializedName("mealAddOnsSoldOutMessage")
                private val mealAddOnsSoldOutMessageEn: String = ""
                @SerializedName("mealAddOnsSoldOutMessage_ar")
                val mealAddOnsSoldOutMessageAr: String = ""

                val mealAddOnsSoldOutMessage: String
                    get() = arabicVersion(mealAddOnsSoldOutMessageEn, mealAddOnsSoldOutMessageAr)

                @SerializedName("mealSoldOutMessage")
                private val mealSoldOutMessageEn: String = ""
                @SerializedName("mealSoldOutMessage_ar")
                val mealSoldOutMessageAr: String = ""

                val mealSoldOutMessage: String
                    get() = arabicVersion(mealSoldOutMessageEn, mealSoldOutMessageAr)

                @SerializedName("addOnSoldOutMessage")
                private val addOnSoldOutMessageEn: String = ""
                @SerializedName("addOnSoldOutMessage_ar")
                val addOnSoldOutMessageAr: String = ""

                val addOnSoldOutMessage: String
                    get() = arabicVersion(addOnSoldOutMessageEn, addOnSoldOutMessageAr)

                @SerializedName("promoText")
                private val promoTextEn: String = ""
                @SerializedName("promoText_ar")
                val promoTextAr: String = ""

                val promoText: String
                    get() = arabicVersion(promoTextEn, promoTextAr)

                @SerializedName("userDeliveryTime")
                private val userDeliveryTimeEn: String = ""
                @SerializedName("userDeliveryTime_ar")
                val userDeliveryTimeAr: String = ""

                val userDeliveryTime: String
                    get() = arabicVersion(userDeliveryTimeEn, userDeliveryTimeAr)

                @SerializedName("deliversBy")
                private val deliversByEn: String = ""
                @SerializedName("deliversBy_ar")
                val deliversByAr: String = ""

                val deliversBy: String
                    get() = arabicVersion(deliversByEn, deliversByAr)

                // A display label, separate from the isCutOffExists and isCutOffTimeRemaining
                // flags, which are parsed independently of it.
                @SerializedName("cutOffTime")
                private val cutOffTimeEn: String = ""
                @SerializedName("cutOffTime_ar")
                val cutOffTimeAr: String = ""

                val cutOffTime: String
                    get() = arabicVersion(cutOffTimeEn, cutOffTimeAr)

                @SerializedName("restaurantName")
                private val restaurantNameEn: String = ""
                @SerializedName("restaurantName_ar")
                val restaurantNameAr: String = ""

                val restaurantName: String
                    get() = arabicVersion(restaurantNameEn, restaurantNameAr)

                @SerializedName("mealName")
                private val mealNameEn: String = ""
                @SerializedName("mealName_ar")
                val mealNameAr: String = ""

                // The last localized pair; its Arabic field stays public like the others, so code
                // can still bypass the getter.
                val mealName: String
                    get() = arabicVersion(mealNameEn, mealNameAr)
            }
        }
    }
}

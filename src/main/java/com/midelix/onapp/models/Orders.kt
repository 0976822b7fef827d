/*
 * Models an orders response: Orders extends BaseResponse and carries an optional Body listing
 * OrderDetails. Each localized getter passes both the default and the Arabic field to
 * arabicVersion, so callers read only the default-named property. Prices arrive as a nested Price
 * with mostly string amounts. initializePrices copies them into the Double fields, which otherwise
 * keep their -1.0 defaults.
 */
package com.midelix.onapp.models

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.response.BaseResponse

data class Orders(
    var body : Body? = null
): BaseResponse() {

    data class Body(
        val orders : ArrayList<OrderDetails>
    )

    /**
     * Numeric fields default to -1 or -1.0, which sets them apart from real zero amounts. addOns
     * and lunchAtHome have no default and must be passed when constructing directly.
     */
    data class OrderDetails(
        var id : Int = -1,
        var invoiceUrl : String = "",
        var cancelOrder : Boolean = false,
        var orderInvoiceNumber : String = "",
        var status : Int = -1,
        var categoryId : Int = -1,
        var category : String = "",
        var mealImageUrl : String = "",
        var deliveredTime : Boolean = false,
        var deliveredInTime : Boolean = false,
        var manageOrder : Int = 0,
        var displayStatus : String = "",
        var subTotal : Double = -1.0,
        var mainMealPrice : Double = -1.0,
        var creditsUsed : Double = -1.0,
        var charged : Double = -1.0,
        var discountedValue : Double = -1.0,
        var currentOrder : Boolean = false,
        var prices : Price? = null,
        var didRate : Boolean = false,
        var rating : Float = 0f,
        var scheduleOn : String = "",
        var addOns : ArrayList<OrderAddOns>,
        var deliveryFee : Double = 0.0,
        var mealId : Int = -1,
        var orderTrackingId : String = "",
        var lunchAtHome : Boolean,

        var isFavourite : Boolean = false
    ) {

        // Each localized getter picks between the default text and its Arabic counterpart
        var displayScheduleOn : String = ""
            get() = arabicVersion(field, displayScheduleOnAr)

        /**
         * SerializedName maps the JSON key with the _ar suffix onto this camel-case property, and
         * the other Arabic fields follow the same pattern.
         */
        @SerializedName("displayScheduleOn_ar")
        var displayScheduleOnAr : String = ""

        var categoryName : String = ""
            get() = arabicVersion(field, categoryNameAr)

        @SerializedName("categoryName_ar")
        var categoryNameAr : String = ""

        var cutOffTime : String? = ""
            get() = arabicVersion(field, cutOffTimeAr)

        @SerializedName("cutOffTime_ar")
        var cutOffTimeAr : String = ""

        var mealName : String = ""
            get() = arabicVersion(field, mealNameAr)

        @SerializedName("mealName_ar")
        var mealNameAr : String = ""

        var restaurantName : String = ""
            get() = arabicVersion(field, restaurantNameAr)

        @SerializedName("restaurantName_ar")
        var restaurantNameAr : String = ""

        var currency : String = ""
            get() = arabicVersion(field, currencyAr)

        @SerializedName("currency_ar")
        var currencyAr : String = ""

        var discountedText : String = ""
            get() = arabicVersion(field, discountedTextAr)

        /**
         * Unlike its siblings this has no SerializedName, so its JSON key must match the property
         * name; initializePrices overwrites it anyway.
         */
        var discountedTextAr : String = ""

        var quantity : Int = 1

        var dropOff : String = ""
            get() = arabicVersion(field, dropOffAr)

        @SerializedName("dropOff_ar")
        var dropOffAr : String = ""

        var customerPickupPoint : String = ""
            get() = arabicVersion(field, customerPickupPointAr)

        @SerializedName("customerPickupPoint_ar")
        var customerPickupPointAr : String = ""

        var deliveryTime : String = ""
            get() = arabicVersion(field, deliveryTimeAr)

        @SerializedName("deliveryTime_ar")
        var deliveryTimeAr : String = ""

        fun initializePrices(){
            subTotal = prices!!.subTotal.toDouble()
            mainMealPrice = prices!!.mainMealPrice.toDouble()
            discountedValue = prices!!.discountedValue.toDouble()
            creditsUsed = prices!!.creditUsed
            charged = prices!!.charged.toDouble()
            discountedText = prices!!.discountedText
            discountedTextAr = prices!!.discountedTextAr
        }

        /**
         * Every amount is a string except creditUsed, which is already a Double and is copied
         * unconverted.
         */
        data class Price(
            val subTotal : String = "0.0",
            val mainMealPrice : String = "0.0",
            val discountedValue : String = "0.0",
            val creditUsed : Double = 0.0,
            val charged : String = "0.0",
            @SerializedName("discountedText_ar")
            val discountedTextAr : String = ""
        ) {
            /**
             * It is declared in the body rather than the constructor, so the data class equals,
             * hashCode and copy ignore it; the same holds for the body properties of OrderDetails
             * and OrderAddOns.
             */
            val discountedText : String = ""
                get() = arabicVersion(field, discountedTextAr)
        }

        /**
         * quantity and price stay strings here; nothing in this class converts them.
         */
        data class OrderAddOns(
            val id : Int = -1,
            @SerializedName("name_ar")
            val nameAr : String = "",
            val image : String = "",
            val quantity : String = "",
            val price : String = "0.0"
        ) {
            val name : String = ""
                get() = arabicVersion(field, nameAr)
        }
    }
}

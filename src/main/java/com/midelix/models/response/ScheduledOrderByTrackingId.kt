/*
 * Holds the parsed JSON response for a scheduled order looked up by tracking id, as a tree of
 * Gson-mapped data classes: the order body, its delivery job status, the order detail and its
 * price breakdown. Plain values come in through the constructors, while each display text arrives
 * as two JSON keys, a plain one and an "_ar" twin, kept in fields declared in the class bodies. A
 * public computed getter joins each pair through arabicVersion every time it is read. Gson fills
 * the whole tree in one pass, and callers then only read it.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import java.util.ArrayList

data class ScheduledOrderByTrackingId(
    val body: Body
): BaseResponse() {

    data class Body(
        val cancelOrder: Boolean,
        val deliveredInTime: Boolean,
        val deliveredTime: Boolean,
        val dropOffLatitude: Double,
        val dropOffLongitude: Double,
        val id: Int,
        val jobAndTaskStatusInfo: JobAndTaskStatusInfo,
        val lastOrder: Boolean,
        val lunchAtHome: Boolean,
        val manageOrder: Int,
        val mealImageUrl: String,
        val myOrders: String?,
        val orderCounts: Int,
        val orderDetail: OrderDetail,
        val orderTrackingId: String,
        val isUserDeliveryTimeUpdated: Boolean,
        val quantity: Int,
        val scheduleOn: String,
        val status: Int,
        val todayOrder: Boolean,
        val userCartTrackingId: String
    ) {

        /**
         * The raw value is private so callers read it through the mealName getter below. The "_ar"
         * twin stays public and can be read directly.
         */
        @SerializedName("mealName")
        private val _mealName = ""

        @SerializedName("mealName_ar")
        val mealNameAr = ""

        @SerializedName("cutOffTime")
        private val _cutOffTime = ""

        @SerializedName("cutOffTime_ar")
        val cutOffTimeAr = ""

        @SerializedName("userDeliverTime")
        private val _userDeliverTime = ""

        @SerializedName("userDeliverTime_ar")
        val userDeliverTimeAr = ""

        @SerializedName("deliveryTime")
        private val _deliveryTime = ""

        @SerializedName("deliveryTime_ar")
        val deliveryTimeAr = ""

        @SerializedName("customerPickupPoint")
        private val _customerPickupPoint = ""

        @SerializedName("customerPickupPoint_ar")
        val customerPickupPointAr = ""

        @SerializedName("dropOff")
        private val _dropOff = ""

        @SerializedName("dropOff_ar")
        val dropOffAr = ""

        /**
         * These getters store nothing. Each read calls arabicVersion on the raw field with the
         * "_ar" field as its argument, so the result depends on what arabicVersion decides at read
         * time, not at parse time.
         */
        val mealName: String get() = _mealName.arabicVersion(mealNameAr)
        val cutOffTime: String get() = _cutOffTime.arabicVersion(cutOffTimeAr)
        val userDeliverTime: String get() = _userDeliverTime.arabicVersion(userDeliverTimeAr)
        val deliveryTime: String get() = _deliveryTime.arabicVersion(deliveryTimeAr)
        val customerPickupPoint: String get() = _customerPickupPoint.arabicVersion(customerPickupPointAr)
        val dropOff: String get() = _dropOff.arabicVersion(dropOffAr)

        /**
         * Job and task ids and status codes are kept as the integers received. Nothing here maps
         * them to meanings.
         */
        data class JobAndTaskStatusInfo(
            val completed: Boolean,
            val dropoffTaskId: Int,
            val dropoffTaskStatus: Int,
            val jobId: Int,
            val jobStatus: Int,
            val pickupTaskId: Int
        )

        /**
         * didRate, displayStatus, manageOrder, rating and status are vars, so they can be changed
         * in place after parsing. Because they are constructor properties, changing one also
         * changes equals and hashCode; don't do that while the object sits in a hash-based
         * collection. mealId is the only nullable constructor value here.
         */
        data class OrderDetail(
            val addOns: ArrayList<CartItemAddon>,
            val amountCharged: Double,
            val cancelOrder: Boolean,
            val categoryId: Int,
            val categoryName: String,
            val currentOrder: Boolean,
            val deliveredInTime: Boolean,
            val deliveredTime: Boolean,
            val deliveryFee: Double,
            var didRate: Boolean,
            var displayStatus: String,
            val hasCutlery: Boolean,
            val id: Int,
            val invoiceUrl: String,
            val lunchAtHome: Boolean,
            var manageOrder: Int,
            val mealImageUrl: String,
            val orderInvoiceNumber: String,
            val orderTrackingId: String,
            val mealId: Int?,
            val prices: Prices,
            val quantity: Int,
            var rating: Float,
            val scheduleOn: String,
            var status: Int,
            val userCartTrackingId: String
        ) {

            // These pairs repeat some names from Body (mealName, cutOffTime, deliveryTime,
            // customerPickupPoint, dropOff). Each class reads them from its own JSON object, and
            // the two copies are not linked.
            @SerializedName("category")
            private val _category = ""

            @SerializedName("category_ar")
            val categoryAr = ""

            @SerializedName("cutOffTime")
            private val _cutOffTime = ""

            @SerializedName("cutOffTime_ar")
            val cutOffTimeAr = ""

            @SerializedName("customerPickupPoint")
            private val _customerPickupPoint = ""

            @SerializedName("customerPickupPoint_ar")
            val customerPickupPointAr = ""

            @SerializedName("currency")
            private val _currency = ""

            @SerializedName("currency_ar")
            val currencyAr = ""

            @SerializedName("deliveryTime")
            private val _deliveryTime = ""

            @SerializedName("deliveryTime_ar")
            val deliveryTimeAr = ""

            @SerializedName("displayScheduleOn")
            private val _displayScheduleOn = ""

            @SerializedName("displayScheduleOn_ar")
            val displayScheduleOnAr = ""

            @SerializedName("restaurantName")
            private val _restaurantName = ""

            @SerializedName("restaurantName_ar")
            val restaurantNameAr = ""

            @SerializedName("scheduleOnDate")
            private val _scheduleOnDate = ""

            @SerializedName("scheduleOnDate_ar")
            val scheduleOnDateAr = ""

            @SerializedName("mealName")
            private val _mealName = ""

            @SerializedName("mealName_ar")
            val mealNameAr = ""

            @SerializedName("dropOff")
            private val _dropOff = ""

            @SerializedName("dropOff_ar")
            val dropOffAr = ""

            // These use the same read-time resolution as Body's getters. For example, category
            // always reflects the current arabicVersion result for _category and categoryAr.
            val category: String get() = _category.arabicVersion(categoryAr)
            val cutOffTime: String get() = _cutOffTime.arabicVersion(cutOffTimeAr)
            val customerPickupPoint: String get() = _customerPickupPoint.arabicVersion(customerPickupPointAr)
            val currency: String get() = _currency.arabicVersion(currencyAr)
            val deliveryTime: String get() = _deliveryTime.arabicVersion(deliveryTimeAr)
            val displayScheduleOn: String get() = _displayScheduleOn.arabicVersion(displayScheduleOnAr)
            val restaurantName: String get() = _restaurantName.arabicVersion(restaurantNameAr)
            val scheduleOnDate: String get() = _scheduleOnDate.arabicVersion(scheduleOnDateAr)
            val mealName: String get() = _mealName.arabicVersion(mealNameAr)
            val dropOff: String get() = _dropOff.arabicVersion(dropOffAr)

            // Amounts are Doubles exactly as sent. No totals or discounts are computed here, so
            // any sum shown to the user must come from elsewhere or be derived by the caller.
            data class Prices(
                val charged: Double,
                val creditUsed: Double,
                val discountedValue: Double,
                val mainMealPrice: Double,
                val perkSavings: Double,
                val proDiscount: Double,
                val promoDiscount: Double,
                val restoDiscount: Double,
                val subTotal: Double,
                val mealPrice: Double,
                val originalPrice: Double
            ) {

                // This is the only text pair in Prices and follows the same private raw field and
                // public "_ar" field pattern.
                @SerializedName("discountedText")
                private val _discountedText = ""

                @SerializedName("discountedText_ar")
                val discountedTextAr = ""

                val discountedText: String get() = _discountedText.arabicVersion(discountedTextAr)
            }
        }
    }
}

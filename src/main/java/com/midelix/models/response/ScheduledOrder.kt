/*
 * Holds one scheduled order as parsed from a JSON response with Gson. The constructor properties
 * take the order's ids, flags, drop-off coordinates and nested delivery job details. Six text
 * fields arrive twice, under a plain key and an "_ar" key. Each pair is exposed through a getter
 * that hands both values to arabicVersion. The getters have no backing field, so the choice is
 * made again on every read.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.onapp.models.Orders

data class ScheduledOrder(
        val lastOrder: Boolean,
        val id: Int,
        @SerializedName("status")
        val statusId: Int,
        val quantity: Int,
        val mealImageUrl: String,
        val manageOrder: Int,
        val cancelOrder: Boolean,
        val deliveredInTime: Boolean,
        val deliveredTime: Boolean,
        val myOrders: String,
        val orderCounts: Int,
        val dropOffLatitude: Double?,
        val dropOffLongitude: Double?,
        val userCartTrackingId: String?,
        val orderTrackingId: String?,
        val hasPreOrders: Boolean?,
        val jobAndTaskStatusInfo: JobAndTaskStatusInfo?,
        val orderDetail: ArrayList<Orders.OrderDetails>
){

    /**
     * The English-keyed value stays private, so callers reach it only through mealName; the same
     * pattern repeats for the five pairs below.
     */
    @SerializedName("mealName")
    private val mealNameEn = ""
    @SerializedName("mealName_ar")
    val mealNameAr = ""
    val mealName get() = arabicVersion(mealNameEn, mealNameAr)

    @SerializedName("cutOffTime")
    private val cutOffTimeEn = ""
    @SerializedName("cutOffTime_ar")
    val cutOffTimeAr = ""
    val cutOffTime get() = arabicVersion(cutOffTimeEn, cutOffTimeAr)

    @SerializedName("userDeliverTime")
    private val userDeliverTimeEn = ""
    @SerializedName("userDeliverTime_ar")
    val userDeliverTimeAr = ""
    val userDeliverTime get() = arabicVersion(userDeliverTimeEn, userDeliverTimeAr)

    @SerializedName("customerPickupPoint")
    private val customerPickupPointEn = ""
    @SerializedName("customerPickupPoint_ar")
    val customerPickupPointAr = ""
    val customerPickupPoint get() = arabicVersion(customerPickupPointEn, customerPickupPointAr)

    @SerializedName("dropOff")
    private val dropOffEn = ""
    @SerializedName("dropOff_ar")
    val dropOffAr = ""
    val dropOff get() = arabicVersion(dropOffEn, dropOffAr)

    @SerializedName("deliveryTime")
    private val deliveryTimeEn = ""
    @SerializedName("deliveryTime_ar")
    val deliveryTimeAr = ""
    val deliveryTime get() = arabicVersion(deliveryTimeEn, deliveryTimeAr)

    /**
     * Nested object with the delivery job id and status and its pickup and drop-off task ids;
     * jobAndTaskStatusInfo is null when the response omits it.
     */
    data class JobAndTaskStatusInfo(
            val jobId: Int,
            val jobStatus: Int,
            val completed: Boolean,
            val pickupTaskId: Int,
            val dropoffTaskId: Int,
            val dropoffTaskStatus: Int
    )
}

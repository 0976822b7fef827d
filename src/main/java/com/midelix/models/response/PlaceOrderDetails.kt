/*
 * Holds the parsed result of placing an order: its identifiers and status, the price breakdown,
 * savings and sold-out items. Gson fills the properties from JSON keys, including paired English
 * and _ar strings. Each public getter below passes one pair to arabicVersion and returns its
 * result, so callers read one string per message.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class PlaceOrderDetails(
    val lastOrderInfo: LastOrderDetails?,
    var orderId: String,
    val orderStatus: Int,
    val purchaseId: Int,
    val purchasePrice: Double,
    val showProCard: ProCardDetails?,
    val status: String,
    val trackingId: String,
    val userCartTrackingId: String,
    val redirectUrl: String,
    val deliveryFee: Double,
    val totalPrice: Double,
    val restoDiscount: Double,
    val subTotal: Double,
    @SerializedName("promoSavings") val promo: Double,
    @SerializedName("creditsUsed") val credit: Double,
    @SerializedName("proSavings") val proPrice: Double,
    val perkSavings: Double,
    var orderSummary: ArrayList<OrderSummary>? = null,
    val lessQuantityAvailableAddOns: ArrayList<SoldOutAddOnsDetails>? = null,
    val lessQuantityAvailableMainMeal: SoldOutDetails? = null,
    val totalLifeTimeSavings: Double = 0.0,
    val totalSavingOnThisOrder: Double = 0.0
) {
    /**
     * The English fields are private, so callers read them only through the getters below.
     */
    @SerializedName("dropOffAddress")
    private val dropOffAddressEn: String = ""

    @SerializedName("dropOffAddress_ar")
    val dropOffAddressAr: String = ""

    @SerializedName("mainMealSoldOutMessage")
    private val mainMealSoldOutMessageEn: String = ""

    @SerializedName("mainMealSoldOutMessage_ar")
    val mainMealSoldOutMessageAr: String = ""

    @SerializedName("addOnSoldOutMessage")
    private val addOnSoldOutMessageEn: String = ""

    @SerializedName("addOnSoldOutMessage_ar")
    val addOnSoldOutMessageAr: String = ""

    /**
     * The getter runs arabicVersion on every read; the result is not stored.
     */
    val dropOffAddress: String
        get() = arabicVersion(dropOffAddressEn, dropOffAddressAr)

    val mainMealSoldOutMessage: String
        get() = arabicVersion(mainMealSoldOutMessageEn, mainMealSoldOutMessageAr)

    val addOnSoldOutMessage: String
        get() = arabicVersion(addOnSoldOutMessageEn, addOnSoldOutMessageAr)
}

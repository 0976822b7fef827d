/*
 * Holds one ordered meal line from a response, with its nested add-ons. The name and delivery-time
 * getters pass each English field and its _ar counterpart to arabicVersion and return what it
 * gives.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class Items(
    val addOns: ArrayList<AddOn>,
    val orderId: String,
    val orderStatus: Int,
    val mealId: Int,
    val menuId: Int,
    val branchId: Int,
    val timingId: Int,
    val price: Double?,
    val purchaseId: Int,
    val purchasePrice: String,
    val restaurantName: String,
    val quantity: Int,
    val status: String,
    val trackingId: String,
    val deliversBy: String,
    val scheduleOn: String,
    val categoryId: Int
) {
    /**
     * Gson fills both name fields from the JSON keys name and name_ar; the English one stays
     * private so callers read the combined name.
     */
    @SerializedName("name")
    private val nameEn: String = ""
    @SerializedName("name_ar")
    val nameAr: String = ""
    val name: String
        get() = arabicVersion(nameEn, nameAr)

    /**
     * Pairs the userDeliverTime and userDeliverTime_ar keys in the same way as the name.
     */
    @SerializedName("userDeliverTime")
    private val userDeliverTimeEn = ""
    @SerializedName("userDeliverTime_ar")
    val userDeliverTimeAr = ""
    val userDeliverTime: String
        get() = arabicVersion(userDeliverTimeEn, userDeliverTimeAr)

    /**
     * AddOn keeps price and quantity as strings, so callers must parse them before doing
     * arithmetic.
     */
    data class AddOn(
        val addOnId: String,
        val price: String,
        val quantity: String
    ) {
        @SerializedName("name")
        private val nameEn: String = ""
        @SerializedName("name_ar")
        val nameAr: String = ""
        val name: String
            get() = arabicVersion(nameEn, nameAr)
    }
}

/*
 * Describes one offer for display; each of its four text properties pairs with an _ar field and
 * returns arabicVersion of both.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class Offers(val code: String) {
    /**
     * Gson sets this backing field by reflection, so a val still receives the JSON value.
     */
    @SerializedName("areaName_ar") val areaNameAr = ""
    val areaName: String = ""
        get() = field.arabicVersion(areaNameAr)

    @SerializedName("offerName_ar") val offerNameAr = ""
    val offerName: String = ""
        get() = field.arabicVersion(offerNameAr)

    @SerializedName("redeemedTime_ar") val redeemedTimeAr = ""
    val redeemedTime: String = ""
        get() = field.arabicVersion(redeemedTimeAr)

    @SerializedName("restaurantName_ar") val restaurantNameAr = ""
    val restaurantName: String = ""
        get() = field.arabicVersion(restaurantNameAr)
}

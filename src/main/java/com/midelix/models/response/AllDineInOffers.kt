/*
 * Holds one dine-in offer parsed from JSON: coordinates, limits and redemption counts come from
 * the constructor, and each localized text reads through arabicVersion with its _ar twin.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class AllDineInOffers(
        val branchLatitude: Double,
        val branchLongitude: Double,
        val description: Description,
        val imageUrl: String,
        val offerId: Int,
        val overallLimit: Int,
        val userPerDayLimit: Int,
        val userRedeemedOffersToday: Int,
        val totalRedeemedOffers: Int
) {
    /**
     * When the stored value is null the getter returns null without calling arabicVersion;
     * otherwise arabicVersion receives offerNameAr, and the same pattern repeats for the next
     * three texts.
     */
    var offerName: String? = ""
        get() = field?.arabicVersion(offerNameAr)
    @SerializedName("offerName_ar")
    var offerNameAr: String? = ""
    var restaurantName: String? = ""
        get() = field?.arabicVersion(restaurantNameAr)
    @SerializedName("restaurantName_ar")
    var restaurantNameAr: String? = ""
    var areaName: String? = ""
        get() = field?.arabicVersion(areaNameAr)
    @SerializedName("areaName_ar")
    var areaNameAr: String? = ""
    var offerDetails: String? = ""
        get() = field?.arabicVersion(offerDetailsAr)
    @SerializedName("offerDetails_ar")
    var offerDetailsAr: String? = ""
    /**
     * cityName has no _ar twin or custom getter, so reads return it unchanged.
     */
    var cityName: String = ""
}

/*
 * Base response fields for Menu; reading restaurant returns arabicVersion applied with
 * restaurantAr.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

open class MenuItem {
    var statusCode: Int? = -1
    var branchId: Int = -1
    var restaurant: String = ""
        get() = field.arabicVersion(restaurantAr)

    @SerializedName("restaurant_ar")
    var restaurantAr: String? = ""
}

/*
 * Groups a date's items; day is returned through arabicVersion together with the day_ar value.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class OrderSummary(val date: String, val items:ArrayList<Items>) {
    @SerializedName("day_ar") val dayAr = ""
    val day: String = ""
        get() = field.arabicVersion(dayAr)
}

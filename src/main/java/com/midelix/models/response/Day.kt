package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class Day(
        val date: String,
        val dateString: String,
        val month: String,
        var today: Boolean,
        val dateToDisplay: String
) {
    // Filled by Gson; the getter picks the Arabic name when appropriate
    val day: String = ""
        get() = arabicVersion(field, dayAr)

    /**
     * Gson maps the JSON key day_ar here; the day getter reads it.
     */
    @SerializedName("day_ar")
    val dayAr: String = ""
}

/*
 * Describes an area with an id, a name read through arabicVersion with nameAr, and a mutable
 * selection flag starting false.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class Area(
    val id: Int
) {
    var name: String = ""
        get() {
            return field.arabicVersion(nameAr)
        }

    @SerializedName("name_ar")
    var nameAr: String? = ""

    var isSelected = false
}

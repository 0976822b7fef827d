/*
 * Represents a building from a home list and exposes its localized name and id through the
 * CompanyHomeName interface.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.CompanyHomeName

class HomeBuilding : CompanyHomeName {
    var id: Int= -1
    var name = ""
        get() = field arabicVersion nameAr

    @SerializedName("name_ar")
    var nameAr = ""
    var status = -1
    var coordinates: Coordinates? = null

    /**
     * Takes the trimmed part of the localized name before the first ~~, so "Tower A~~Floor 3"
     * gives "Tower A", while display gives "Tower A | Floor 3".
     */
    val buildingName
        get() = name.split("~~")[0].trim()

    val display
        get() = name.split("~~").joinToString(" | ")

    override fun provideName(): String {
        return name
    }

    override fun provideCompanyCreateId(): Int {
        return id
    }

    override fun provideCompanyCreateName(): String {
        return name
    }

}

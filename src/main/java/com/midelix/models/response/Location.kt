/*
 * Gson-mapped location whose name getter passes the stored name and nameAr through arabicVersion;
 * the company-create name is the part before "~~".
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.CompanyHomeName

class Location: CompanyHomeName {
    var name:String = ""
        get() {
            return arabicVersion(field, nameAr)
        }

    override fun provideName() = name

    /**
     * completeName splits on "~~" and trims, e.g. "Hall ~~ B2" gives "Hall"; a name without "~~"
     * comes back whole, trimmed.
     */
    override fun provideCompanyCreateName(): String = completeName
    override fun provideCompanyCreateId(): Int = companyId
    var coordinates: Coordinates? = null
    /**
     * The -1 defaults remain when the JSON omits these fields.
     */
    var status:Int = -1
    var companyId:Int = -1
    var buildingId:Int = -1

    @SerializedName("name_ar")
    var nameAr:String = ""

    // Part of the name before the "~~" separator
    val completeName:String
        get() = name.split("~~")[0].trim()
}

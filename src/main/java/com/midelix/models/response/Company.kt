/*
 * Company model implementing CompanyHomeName, where provideName returns complete_name,
 * provideCompanyCreateName returns its first "~~" segment, and provideCompanyCreateId returns the
 * id, which stays -1 unless set.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.CompanyHomeName

class Company : CompanyHomeName {
    @SerializedName("companyId")
    var id: Int = -1
    var status: Int = -1
    @SerializedName("company")
    var complete_name: String = ""
        get() = field.arabicVersion(complete_name_ar)

    @SerializedName("company_ar")
    var complete_name_ar: String = ""
    // Display Name
    override fun provideName(): String {
        return complete_name
    }

    override fun provideCompanyCreateId(): Int {
        return id
    }

    override fun provideCompanyCreateName(): String {
        return name
    }


    /**
     * Splits the arabicVersion result, so "Acme ~~ North" gives "Acme", and text without "~~" is
     * returned whole after trimming.
     */
    val name: String
        get() = complete_name.split("~~")[0].trim()

    // parts separated by ~~, joined with " | "
    val display: String
        get() = complete_name.split("~~").joinToString(" | ")

}

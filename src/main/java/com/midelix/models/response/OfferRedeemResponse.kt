/*
 * Holds the reply to redeeming an offer: a code, plus branch name and redemption date whose
 * getters pass each stored value through arabicVersion with its _ar field.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class OfferRedeemResponse(val body: Body) : BaseResponse() {
    data class Body(
        val code: String
    ) {
        var branchName: String = ""
            get() = field.arabicVersion(branchNameAr)
        @SerializedName("branchName_ar") var branchNameAr: String = ""
        var redemptionDate: String = ""
            get() = field.arabicVersion(redemptionDateAr)
        @SerializedName("redemptionDate_ar") var redemptionDateAr: String = ""
    }
}

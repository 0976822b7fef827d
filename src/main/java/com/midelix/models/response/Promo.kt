/*
 * Promo model carrying quantities and expiry plus four text fields, each pairing a plain JSON key
 * with an _ar key resolved through arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Data class equality and copy cover only the four constructor properties, not the localized
 * texts.
 */
data class Promo(

    var quantity: Int,
    var totalQuantity: Int,
    var isExpired: Boolean,
    var applicableFor: Int
) {
    @SerializedName("promoValue")
    private var promoValueEn = ""
    @SerializedName("promoValue_ar")
    var promoValueAr: String? = ""

    /**
     * Setting promoValue leaves promoValueAr unchanged, so the getter still passes that stored _ar
     * value to arabicVersion.
     */
    var promoValue
        get() = arabicVersion(promoValueEn, promoValueAr)
        set(value) {
            promoValueEn = value
        }

    @SerializedName("description")
    private var descriptionEn = ""
    @SerializedName("description_ar")
    var descriptionAr: String? = ""

    var description
        get() = arabicVersion(descriptionEn, descriptionAr)
        set(value) {
            descriptionEn = value
        }

    @SerializedName("endAt")
    private var endAtEn = ""
    @SerializedName("endAt_ar")
    var endAtAr: String? = ""

    /**
     * endAt and endAtMobile come from separate JSON keys, each with its own _ar counterpart.
     */
    var endAt
        get() = arabicVersion(endAtEn, endAtAr)
        set(value) {
            endAtEn = value
        }

    @SerializedName("endAtMobile")
    private var endAtMobileEn = ""
    @SerializedName("endAtMobile_ar")
    var endAtMobileAr: String? = ""

    var endAtMobile
        get() = arabicVersion(endAtMobileEn, endAtMobileAr)
        set(value) {
            endAtMobileEn = value
        }
}

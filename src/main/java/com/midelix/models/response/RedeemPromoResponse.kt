/*
 * Response model for redeeming a promo that exposes the original and discounted subscription fees,
 * each read through arabicVersion.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class RedeemPromoResponse(val body: RedeemPromoBody?) : BaseResponse() {

    data class RedeemPromoBody(
        val originalSubscriptionFee_ar: String? = null,
        val discountedSubscriptionFee_ar: String? = null
    ) {
        var originalSubscriptionFee: String? = null
            get() = field.arabicVersion(originalSubscriptionFee_ar)
            private set

        var discountedSubscriptionFee: String? = null
            get() = field.arabicVersion(discountedSubscriptionFee_ar)
            private set

    }
}

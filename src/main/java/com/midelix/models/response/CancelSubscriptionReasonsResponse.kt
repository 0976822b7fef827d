/*
 * Models the response that lists reasons for cancelling a subscription, extending BaseResponse
 * with a nullable body that holds the reasons. Each Reason has a numeric value and text fields
 * whose getters return arabicVersion applied to the plain value and its _ar counterpart. Each
 * Reason also carries mutable flags for selection, errors and what to show.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.util.ArrayList

data class CancelSubscriptionReasonsResponse(
    val body: Body?,
) : BaseResponse() {
    data class Body(
        val reasons: ArrayList<Reason>
    ) {
        /**
         * Only value has no default, so it is the one argument a caller must pass when building a
         * Reason.
         */
        data class Reason(
            var selected: Boolean = false,
            val value: Int,
            var error: Boolean = false,

            var showError: Boolean = false,
            var showComment: Boolean = false,
            var showSubMessage: Boolean = false,
        ) {
            var message = ""
                get() = arabicVersion(field, messageAr)
            @SerializedName("message_ar")
            val messageAr: String = ""

            var placeHolder = ""
                get() = arabicVersion(field, placeHolderAr)
            @SerializedName("placeHolder_ar")
            val placeHolderAr: String = ""


            val subMessage: String = ""
                get() = arabicVersion(field, subMessageAr)
            @SerializedName("subMessage_ar")
            val subMessageAr: String = ""


        }
    }
}

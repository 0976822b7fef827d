/*
 * Dine-in response with two page sizes and an advisory whose message and title are read through
 * arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class DineInOffersFlagsmithResponse(
    val pageSize: PageSize,
    val advisory: Advisory,
) {
    data class PageSize(
        val offers: Int,
        val redeemed: Int
    )

    /**
     * Text fields default to empty strings; message and title stay private, so callers must read
     * them through the getters.
     */
    class Advisory {
        private val message: String = ""
        @SerializedName("message_ar")
        val messageAr: String = ""
        private val title: String = ""
        @SerializedName("title_ar")
        val titleAr: String = ""

        fun getMessage(): String {
            return message.arabicVersion(messageAr)
        }

        fun getTitle(): String {
            return title.arabicVersion(titleAr)
        }
    }
}

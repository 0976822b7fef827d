/*
 * Pro card model whose button text and message each pair a plain and an _ar JSON key, resolved by
 * arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Generated equals and hashCode compare only btnLink and icon.
 */
data class ProCardDetails(

    val btnLink: String,
    val icon: String

) {
    @SerializedName("btnText")
    private val btnTextEn = ""
    @SerializedName("btnText_ar")
    val btnTextAr = ""

    val btnText get() = arabicVersion(btnTextEn, btnTextAr)

    @SerializedName("message")
    private val messageEn = ""
    @SerializedName("message_ar")
    val messageAr = ""
    val message get() = arabicVersion(messageEn, messageAr)
}

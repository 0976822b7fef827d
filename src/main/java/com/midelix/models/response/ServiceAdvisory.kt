/*
 * Advisory banner model whose title and message getters pass the stored text and its Arabic
 * counterpart to arabicVersion, with color defaults taken from resources.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.R

data class ServiceAdvisory(
    val id: Int? = null,
    val icon: String = "",
    val color: String = R.color.white.toString(),
    val bgColor: String = R.color.colorPrimary.toString(),
    val showButton: Boolean = false,
    val isExternalLink: Boolean = false,
    val buttonText: String = "",
    val buttonLink: String = "",
    val buttonColor: String = "",
    val buttonBgColor: String = "",
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore title and message, and
     * the getter combines the backing field with titleAr.
     */
    val title: String = ""
        get() = arabicVersion(field, titleAr)

    @SerializedName("title_ar")
    val titleAr = ""

    val message: String = ""
        get() = arabicVersion(field, messageAr)

    @SerializedName("message_ar")
    val messageAr = ""

}

/*
 * Base response with a status code, -1 until set, and a message whose getter returns
 * arabicVersion(field, messageAr).
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

open class BaseResponse {

    var status = -1

    var message = ""
        get() = arabicVersion(field, messageAr)
    @SerializedName("message_ar")
    val messageAr: String = ""
}

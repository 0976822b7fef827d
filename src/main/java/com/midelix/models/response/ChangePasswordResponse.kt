/*
 * Response for a password change whose optional body may carry field errors, and each
 * error-message getter combines the plain text with its Arabic counterpart through arabicVersion.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class ChangePasswordResponse(
    val body: Body?
) :
    BaseResponse() {
    data class Body(
        val errors: Errors?
    ) {
        class Errors {
            @SerializedName("oldPassword_ar")
            var oldPasswordAr = ""
            var oldPassword = ""
                get() = field.arabicVersion(oldPasswordAr)
            @SerializedName("password_ar")
            var passwordAr = ""
            var password = ""
                get() = field.arabicVersion(passwordAr)
        }
    }
}

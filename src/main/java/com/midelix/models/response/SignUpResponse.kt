/*
 * Sign-up reply carrying the created user and token, or per-field validation errors whose texts
 * are each resolved through arabicVersion with their Arabic variants.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class SignUpResponse (val body: Body): BaseResponse() {

    data class Body(
        val user: UserObject? = null,
        val userToken : UserToken? = null,
        val errors: Errors? = null
    )

    data class UserToken(
        val access_token: String,
        val expires_in: Int,
        val refresh_token : String,
        val region: String,
        val token_type: String
    )

    /**
     * Fields default to empty text, so a missing key leaves an empty message rather than null.
     */
    class Errors {

        var email = ""
            get() = arabicVersion(field, email_ar)

        var email_ar = ""

        var firstName = ""
            get() = arabicVersion(field, firstName_ar)

        var firstName_ar = ""

        var lastName = ""
            get() = arabicVersion(field, lastName_ar)

        var lastName_ar = ""

        var password = ""
            get() = arabicVersion(field, password_ar)

        var password_ar = ""
    }

}

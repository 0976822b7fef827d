/*
 * Response model for resending a code, whose optional body nests an error holding a number.
 */
package com.midelix.models.response

data class ResendCodeResponse(val body: Body? = null) : BaseResponse() {

    data class Body(val error: Error = Error()) {

        data class Error(val number: String = "")
    }
}

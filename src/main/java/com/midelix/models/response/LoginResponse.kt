/*
 * Login response that keeps its body as raw JSON; LoginObject gives a typed shape with defaults.
 */
package com.midelix.models.response

import com.google.gson.JsonElement

data class LoginResponse(val body: JsonElement? = null): BaseResponse() {

    data class LoginObject(val user:UserObject? = null, val userExists:Boolean = false, val userToken:UserToken? = null) {
        /**
         * Snake_case property names match the JSON keys directly, without SerializedName.
         */
        data class UserToken(val access_token:String = "",
                             val expires_in:Int = 0,
                             val refresh_token:String = "",
                             val region:String = "",
                             val token_type: String = "")
    }
}

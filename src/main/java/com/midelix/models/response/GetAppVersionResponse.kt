/*
 * Gson response extending BaseResponse whose body is left untyped as Any.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName

data class GetAppVersionResponse(
    @SerializedName("body")
    val body: Any
) : BaseResponse()

/*
 * User reply carrying a nullable UserObject body that defaults to null.
 */
package com.midelix.models.response

data class UserResponse(
    val body: UserObject? = null
) : BaseResponse()

/*
 * Password change request that extends BaseRequest, with the old password, new password and
 * confirmation.
 */
package com.midelix.models.request

data class ChangePasswordRequest(
    val oldPassword: String,
    val password: String,
    val confirmedPassword: String
):BaseRequest()

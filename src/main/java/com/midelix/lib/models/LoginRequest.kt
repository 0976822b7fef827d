/*
 * Carries the username and password for a password-grant login, with client id, secret and grant
 * type defaulted.
 */
package com.midelix.lib.models

import com.midelix.models.request.BaseRequest

data class LoginRequest(
    val client_id: Int = 4,
    val client_secret: String = "YOUR_CLIENT_SECRET",
    val grant_type: String = "password",
    val password: String,
    val username: String
) : BaseRequest()

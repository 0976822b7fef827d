/*
 * Carries an access token and its expiry taken from the access_token and expires_in JSON keys;
 * both default to null.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkedInAccessTokenModel(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("expires_in")
    var expiresIn: Int? = null
) : Serializable

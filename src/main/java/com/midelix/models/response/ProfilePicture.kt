/*
 * Profile picture model mapping the JSON key displayImage~, tilde included; Java-serializable.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilePicture(
    @SerializedName("displayImage~")
    val displayImage: DisplayImage
) : Serializable

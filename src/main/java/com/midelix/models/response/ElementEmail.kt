/*
 * The JSON key "handle~" maps to a Handle object, while plain "handle" stays a string.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ElementEmail(
    @SerializedName("handle~")
    val elementHandle: Handle,
    val handle: String
) : Serializable

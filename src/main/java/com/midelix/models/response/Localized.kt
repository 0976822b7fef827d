/*
 * Wraps one string that Gson reads from the en_US JSON key.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Localized(@SerializedName("en_US") val enUS:String): Serializable

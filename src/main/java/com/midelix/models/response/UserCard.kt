/*
 * Serializable card record where every field has a default, so it can be built without arguments;
 * id falls back to -1.
 */
package com.midelix.models.response

import java.io.Serializable

data class UserCard(
    val last4: String = "",
    val type: String = "",
    val expiry: String = "",
    val default: Boolean = false,
    val cardImage: String = "",
    val id: Int = -1
) : Serializable

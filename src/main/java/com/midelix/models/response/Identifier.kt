/*
 * A single identifier string, Serializable so it can go into extras.
 */
package com.midelix.models.response

import java.io.Serializable

data class Identifier(
    val identifier: String
) : Serializable

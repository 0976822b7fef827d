/*
 * Serializable entry that groups a list of Identifier values.
 */
package com.midelix.models.response

import java.io.Serializable

data class Element(
    val identifiers: List<Identifier>
) : Serializable

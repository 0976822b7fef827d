/*
 * Serializable container for a list of Element entries.
 */
package com.midelix.models.response

import java.io.Serializable

data class DisplayImage(
    val elements: List<Element>
) : Serializable

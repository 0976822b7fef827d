/*
 * Wraps a Localized value in a data class that can be serialized.
 */
package com.midelix.models.response

import java.io.Serializable

data class StName(val localized: Localized) : Serializable

/*
 * Wraps a single email address and is Serializable for Java serialization.
 */
package com.midelix.models.response

import java.io.Serializable

data class Handle(
    val emailAddress: String
): Serializable

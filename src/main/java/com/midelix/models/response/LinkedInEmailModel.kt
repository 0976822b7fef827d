/*
 * Serializable wrapper around the list of ElementEmail entries in an email response.
 */
package com.midelix.models.response

import java.io.Serializable

data class LinkedInEmailModel(
    val elements: List<ElementEmail>
) : Serializable

/*
 * Serializable holder for a profile's first and last names, picture and id.
 */
package com.midelix.models.response

import java.io.Serializable

data class LinkedInProfileModel(val firstName: StName, val lastName: StName, val profilePicture: ProfilePicture, val id:String): Serializable

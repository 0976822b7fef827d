/*
 * User profile update payload in which every field defaults to null, so any subset can be supplied
 * with named arguments.
 */
package com.midelix.models.request

data class UpdateUserRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val company: Int? = null,
    val fullName: String? = null,
    val phone: String? = null,
    val captchaToken: String? = null,
    val dateOfBirth: String? = null,
    val nationality: String? = null,
) : BaseRequest()

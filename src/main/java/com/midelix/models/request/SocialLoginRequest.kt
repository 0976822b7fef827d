/*
 * Login payload of nullable email, gender, birthday and provider fields, with only isExternal
 * required.
 */
package com.midelix.models.request

data class SocialLoginRequest(
    val email: String?,
    val gender: String?,
    val birthday: String?,
    val providerId: String?,
    val providerName: String?,
    val isExternal: Boolean,
) : BaseRequest()

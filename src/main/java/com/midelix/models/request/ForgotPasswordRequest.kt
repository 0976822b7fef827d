/*
 * Holds the single non-null email address for a forgot-password request.
 */
package com.midelix.models.request

data class ForgotPasswordRequest(val email: String) : BaseRequest()

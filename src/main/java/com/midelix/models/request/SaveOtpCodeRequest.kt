/*
 * Pairs a number with a code, both required non-null strings.
 */
package com.midelix.models.request

class SaveOtpCodeRequest(
    val number: String,
    val code: String
) : BaseRequest()

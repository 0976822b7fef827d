/*
 * Holds a number and a countryCodePrefix that defaults to null.
 */
package com.midelix.models.request

class ResendCodeRequest(
    val number: String,
    val countryCodePrefix: String? = null
) : BaseRequest()

/*
 * Carries a card token, an optional default flag, a category and result URLs; Gson drops null
 * values.
 */
package com.midelix.models.request

data class AddCardFromAppRequest(
        val cardToken: String,
        val makeDefault: Boolean?,
        val cardCategory: Int?,
        val successUrl: String?,
        val failedUrl : String?
) : BaseRequest()

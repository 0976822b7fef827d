/*
 * Carries a single lang value as a plain string.
 */
package com.midelix.models.request

data class SaveLanguageRequest(val lang: String) : BaseRequest()

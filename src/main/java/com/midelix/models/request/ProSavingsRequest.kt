/*
 * Carries a user's id together with two pro-related boolean flags.
 */
package com.midelix.models.request

data class ProSavingsRequest(val userId: Int, val proUser: Boolean, val userHasEverAvailedPro: Boolean) : BaseRequest()

/*
 * Holds a card-adding reply with a required body of card details and an updateMenu flag.
 */
package com.midelix.models.response

data class AddCardResponse(
    val body: Body
) : BaseResponse() {
    data class Body(
        val expiry: String,
        val id: Int,
        val isDefault: Boolean,
        val updateMenu: Boolean,
        val last4: String,
        val type: String
    )
}

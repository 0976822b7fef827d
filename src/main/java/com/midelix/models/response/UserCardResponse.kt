/*
 * Card list reply; both body and its cards list may be null.
 */
package com.midelix.models.response

data class UserCardResponse(
    val body: Body?
) : BaseResponse() {
    data class Body(
        val cards: List<UserCard>?
    )
}

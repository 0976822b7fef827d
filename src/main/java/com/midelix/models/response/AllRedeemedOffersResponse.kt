/*
 * Holds one page of redeemed Offers and the total page count inside body, extending BaseResponse.
 */
package com.midelix.models.response

import java.util.ArrayList

data class AllRedeemedOffersResponse(
        val body: Body) : BaseResponse() {
    data class Body(
            val offersList: ArrayList<Offers>,
            val totalPages: Int
    )

}

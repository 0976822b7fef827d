/*
 * Wraps one page of dine-in offers and the total page count inside body, extending BaseResponse.
 */
package com.midelix.models.response

import java.util.ArrayList

data class AllDineInOffersResponse(
        val body: Body
) : BaseResponse() {
    data class Body(
            val allDineInOffersList: ArrayList<AllDineInOffers>,
            val totalPages: Int
    )
}

/*
 * Holds the page sizes for the offers and redeemed lists.
 */
package com.midelix.models.response

data class DineInPageSizeResponse(
    val pageSize: PageSize
) {
    data class PageSize(
        val offers: Int,
        val redeemed: Int
    )
}

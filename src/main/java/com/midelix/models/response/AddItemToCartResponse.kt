/*
 * Wraps an optional PlaceOrderDetails body in a response extending BaseResponse.
 */
package com.midelix.models.response

data class AddItemToCartResponse(
    var body: PlaceOrderDetails? = null,
) : BaseResponse()

/*
 * Wraps PlaceOrderDetails as a nullable, reassignable body next to BaseResponse's fields.
 */
package com.midelix.models.response

data class PlaceOrderResponse(
        var body: PlaceOrderDetails?): BaseResponse()

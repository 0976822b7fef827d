/*
 * Wraps a nullable, mutable Body in a response extending BaseResponse.
 */
package com.midelix.models.response

data class AddOnMealsResponse(
    var body: Body?,
): BaseResponse()

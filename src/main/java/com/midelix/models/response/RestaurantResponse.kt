/*
 * Response model whose non-null body holds restaurants as a list of strings.
 */
package com.midelix.models.response

data class RestaurantResponse(val body: Body) : BaseResponse() {

    data class Body(val restaurants: ArrayList<String>)
}

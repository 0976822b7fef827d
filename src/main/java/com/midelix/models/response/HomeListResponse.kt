/*
 * Response wrapper whose optional body holds a list of HomeBuilding entries.
 */
package com.midelix.models.response

data class HomeListResponse(val body: Body?) : BaseResponse() {
    data class Body(val buildings: List<HomeBuilding>)
}

/*
 * Response whose nullable body carries the list of parsed locations.
 */
package com.midelix.models.response

data class LocationListResponse(val body: Body?):
    BaseResponse() {
    data class Body(val locations: List<Location>)
}

/*
 * Groups a home's name, address and city with a nested latitude/longitude pair and a villa flag.
 */
package com.midelix.models.request

data class CreateHomeRequest(
    val name: String?,
    val address: String?,
    val city: String?,
    val coordinates: Coordinates,
    val isVilla: Boolean
) : BaseRequest() {
    data class Coordinates(val lat: Double?, val lng: Double?)
}

/*
 * Company creation request that extends BaseRequest; buildingName and coordinates must be
 * non-null, and the other fields may be null.
 */
package com.midelix.models.request

data class CreateCompanyRequest(
    val companyId: String?,
    val company: String?,
    val buildingName: String,
    val address: String?,
    val floor: String?,
    val noOfEmployees: Int?,
    val city: String?,
    val coordinates: Coordinates
):BaseRequest() {
    /**
     * Latitude and longitude pair where either value may be null, even though the Coordinates
     * object itself is required.
     */
    data class Coordinates(
        val lat: Double?,
        val lng: Double?
    )
}

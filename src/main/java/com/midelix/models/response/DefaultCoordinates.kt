/*
 * A latitude and longitude pair; both default to zero when not supplied.
 */
package com.midelix.models.response

data class DefaultCoordinates(val lat: Double = 0.0, val lng: Double = 0.0)

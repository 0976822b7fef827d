/*
 * An optional latitude and longitude, both null unless given.
 */
package com.midelix.models.response

data class Coordinates(val latitude: Double? = null, val longitude: Double? = null)

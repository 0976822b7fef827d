/*
 * Builds the navigation action from the map screen to the home address detail screen. The
 * companion factory passes its eleven parameters to a private data class. That class reports the
 * action id and packs its values into a Bundle. Callers receive it only as NavDirections.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class MapFragmentDirections private constructor() {
    private data class ActionMapFragment2ToHomeAddressDetailFragment2(
        val updateHome: Boolean = false,
    val editHome: Boolean = false,
    val comingFromSignup: Boolean = false,
    val buildingName: String?,
    val buildingId: Int = -1,
    val city: String?,
    val locationName: String?,
    val latitude: Float = -1.0f,
    val longitude: Float = -1.0f,
    val buildingStatus: Int = 1,
    val isAddVilla: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment2_to_homeAddressDetailFragment2

    /**
     * A new Bundle is built on each read. The nullable strings are written even when they are
     * null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("update_home", this.updateHome)
            result.putBoolean("edit_home", this.editHome)
            result.putBoolean("coming_from_signup", this.comingFromSignup)
            result.putString("building_name", this.buildingName)
            result.putInt("building_id", this.buildingId)
            result.putString("city", this.city)
            result.putString("location_name", this.locationName)
            result.putFloat("latitude", this.latitude)
            result.putFloat("longitude", this.longitude)
            result.putInt("building_status", this.buildingStatus)
            result.putBoolean("isAddVilla", this.isAddVilla)
            return result
        }
}

companion object {
    /**
     * buildingName, city and locationName have no default, so they must always be passed, even as
     * null. Any other parameter can be skipped; for example, passing only those three gives
     * building id -1, latitude and longitude -1.0, building status 1 and all flags false.
     */
    public fun actionMapFragment2ToHomeAddressDetailFragment2(
            updateHome: Boolean = false,
    editHome: Boolean = false,
    comingFromSignup: Boolean = false,
    buildingName: String?,
    buildingId: Int = -1,
    city: String?,
    locationName: String?,
    latitude: Float = -1.0f,
    longitude: Float = -1.0f,
    buildingStatus: Int = 1,
    isAddVilla: Boolean = false
    ):
    NavDirections = ActionMapFragment2ToHomeAddressDetailFragment2(updateHome, editHome,
        comingFromSignup, buildingName, buildingId, city, locationName, latitude, longitude,
        buildingStatus, isAddVilla)
}
}

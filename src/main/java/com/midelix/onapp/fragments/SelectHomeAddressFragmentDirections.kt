/*
 * Builds navigation actions that leave the home-address selection screen, heading either to a map
 * screen or to an address detail screen. Callers use the two companion factory functions. Each one
 * wraps its arguments in a private data class that implements NavDirections. The navigation
 * component reads actionId to choose the route and reads arguments to get a Bundle under fixed
 * string keys. The destination must read those keys with the same names and types.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor means no instance is ever created, so only the companion functions are
 * used.
 */
class SelectHomeAddressFragmentDirections private constructor() {
  private data class ActionSelectHomeAddressFragmentToMapFragment2(
    val name: String,
    val isCompany: Boolean = false,
    val comingFromSignup: Boolean = false,
    val menuDetailsFlow: Boolean = false,
    val companyChange: Boolean = false,
    val flagToCloseActivity: Boolean = false,
    val isAddVilla: Boolean = false
  ) : NavDirections {
    /**
     * A new Bundle is built on each read. The keys mix snake_case and camelCase
     * ("menuDetailsFlow", "isAddVilla"), so receivers must match them exactly.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("name", this.name)
      result.putBoolean("is_company", this.isCompany)
      result.putBoolean("coming_from_signup", this.comingFromSignup)
      result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
      result.putBoolean("company_change", this.companyChange)
      result.putBoolean("flag_to_close_activity", this.flagToCloseActivity)
      result.putBoolean("isAddVilla", this.isAddVilla)
      return result
    }

    override val actionId: Int = R.id.action_selectHomeAddressFragment_to_mapFragment2
  }

  /**
   * buildingName, city and locationName have no defaults and may be null, so the receiver can get
   * null strings under those keys.
   */
  private data class ActionSelectHomeAddressFragmentToHomeAddressDetailFragment2(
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
    val isAddVilla: Boolean = false
  ) : NavDirections {
    override val arguments: Bundle get() {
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

    /**
     * This id must name an action defined in the navigation graph, or navigation with it fails.
     */
    override val actionId: Int = R.id.action_selectHomeAddressFragment_to_homeAddressDetailFragment2
  }

  companion object {
    /**
     * Only name is required. For example, passing "Home" alone yields a Bundle with name "Home"
     * and all six flags false.
     */
    public fun actionSelectHomeAddressFragmentToMapFragment2(
      name: String,
      isCompany: Boolean = false,
      comingFromSignup: Boolean = false,
      menuDetailsFlow: Boolean = false,
      companyChange: Boolean = false,
      flagToCloseActivity: Boolean = false,
      isAddVilla: Boolean = false
    ): NavDirections = ActionSelectHomeAddressFragmentToMapFragment2(name, isCompany,
        comingFromSignup, menuDetailsFlow, companyChange, flagToCloseActivity, isAddVilla)

    /**
     * Defaulted parameters come before required ones, so callers skipping flags must use named
     * arguments. For example, passing only buildingName = null, city = "X" and locationName = null
     * sends building_id -1, latitude -1.0 and building_status 1.
     */
    public fun actionSelectHomeAddressFragmentToHomeAddressDetailFragment2(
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
    ): NavDirections =
        ActionSelectHomeAddressFragmentToHomeAddressDetailFragment2(updateHome, editHome,
        comingFromSignup, buildingName, buildingId, city, locationName, latitude, longitude,
        buildingStatus, isAddVilla)
  }
}

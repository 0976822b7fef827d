/*
 * Builds the navigation requests for leaving the saved-addresses screen, one for each of two
 * destinations. Each companion function wraps its parameters in a private data class that
 * implements NavDirections. That class supplies a fixed action id and packs its fields into a
 * Bundle under string keys. Callers only ever see the NavDirections interface, so the concrete
 * classes stay hidden.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class SavedAddressesFragmentDirections private constructor() {
  private data class ActionSavedAddressFragmentToSelectHomeAddressFragment(
    val menuDetailsFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_saved_address_fragment_to_selectHomeAddressFragment

    /**
     * A fresh Bundle is built on every read of arguments. The key "menuDetailsFlow" is the same
     * one SelectHomeAddressFragmentArgs.fromBundle reads back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
      return result
    }
  }

  /**
   * buildingName, city and locationName have no defaults, so every caller must pass them, even if
   * only as null. buildingId, latitude and longitude default to -1 when omitted.
   */
  private data class ActionSavedAddressFragmentToHomeAddressDetailFragment2(
    val updateHome: Boolean = false,
    val editHome: Boolean = false,
    val comingFromSignup: Boolean = false,
    val buildingName: String?,
    val buildingId: Int = -1,
    val city: String?,
    val locationName: String?,
    val latitude: Float = -1f,
    val longitude: Float = -1f,
    val buildingStatus: Int = 1,
    val isAddVilla: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_saved_address_fragment_to_homeAddressDetailFragment2

    /**
     * The receiver must read these exact keys. All are snake_case except "isAddVilla". A null
     * string is stored as a null entry under its key rather than being left out.
     */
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
  }

  companion object {
    fun actionSavedAddressFragmentToSelectHomeAddressFragment(menuDetailsFlow: Boolean = false):
        NavDirections =
        ActionSavedAddressFragmentToSelectHomeAddressFragment(menuDetailsFlow)

    /**
     * The return type is NavDirections, so the private class never leaks. Omitted arguments take
     * the same defaults as the data class.
     */
    fun actionSavedAddressFragmentToHomeAddressDetailFragment2(
      updateHome: Boolean = false,
      editHome: Boolean = false,
      comingFromSignup: Boolean = false,
      buildingName: String?,
      buildingId: Int = -1,
      city: String?,
      locationName: String?,
      latitude: Float = -1f,
      longitude: Float = -1f,
      buildingStatus: Int = 1,
      isAddVilla: Boolean = false
    ): NavDirections =
        ActionSavedAddressFragmentToHomeAddressDetailFragment2(
          updateHome, editHome, comingFromSignup, buildingName, buildingId,
            city, locationName, latitude, longitude, buildingStatus, isAddVilla)
  }
}

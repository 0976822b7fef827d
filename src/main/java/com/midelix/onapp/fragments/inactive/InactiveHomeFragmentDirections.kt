/*
 * Builds the navigation requests for leaving the inactive home screen with the Jetpack Navigation
 * component. Each companion factory pairs a fixed action resource id with the values the target
 * screen receives. Actions without arguments use ActionOnlyNavDirections. The others use private
 * data classes that copy their fields into a Bundle under fixed string keys. Callers hand the
 * returned NavDirections to a NavController, which reads actionId and arguments.
 */
package com.midelix.onapp.fragments.inactive

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class InactiveHomeFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same flag compare equal, which matters to any code that
   * compares or deduplicates NavDirections.
   */
  private data class ActionInactiveHomeFragmentToSampleMenuFragment(
    val isCompanyAreaActive: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_inactive_home_fragment_to_sample_menu_fragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so a caller that changes the
        // returned Bundle does not affect later reads.
        val result = Bundle()
        result.putBoolean("is_company_area_active", this.isCompanyAreaActive)
        return result
      }
  }

  private data class ActionInactiveHomeFragmentToOrdersFragment(
    val comingFromHelp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_inactive_home_fragment_to_orders_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the target receives false rather than a missing key when
        // the default is used.
        result.putBoolean("coming_from_help", this.comingFromHelp)
        return result
      }
  }

  private data class ActionInactiveHomeFragmentToSelectHomeAddressFragment(
    val menuDetailsFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_inactive_home_fragment_to_selectHomeAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are exact strings and mixed in style: this one is camelCase while its neighbours
        // are snake_case.
        result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
        return result
      }
  }

  /**
   * The three nullable strings have no defaults, so every caller must pass them, even if only as
   * null.
   */
  private data class ActionInactiveHomeFragmentToHomeAddressDetailFragment2(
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
    override val actionId: Int = R.id.action_inactive_home_fragment_to_homeAddressDetailFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("update_home", this.updateHome)
        result.putBoolean("edit_home", this.editHome)
        result.putBoolean("coming_from_signup", this.comingFromSignup)
        // putString accepts null, so a null buildingName is stored under its key as a null value
        // rather than being left out.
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
     * This factory has no default for isCompanyAreaActive, so callers must always choose the flag.
     */
    public fun actionInactiveHomeFragmentToSampleMenuFragment(isCompanyAreaActive: Boolean): NavDirections = ActionInactiveHomeFragmentToSampleMenuFragment(isCompanyAreaActive)

    public fun actionInactiveHomeFragmentToAccountSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_inactive_home_fragment_to_account_setting_fragment)

    public fun actionInactiveHomeFragmentToOrdersFragment(comingFromHelp: Boolean = false):
        NavDirections = ActionInactiveHomeFragmentToOrdersFragment(comingFromHelp)

    public fun actionInactiveHomeFragmentToNoInternetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_inactive_home_fragment_to_no_internet_fragment)

    public fun actionInactiveHomeFragmentToSelectHomeAddressFragment(menuDetailsFlow: Boolean =
        false): NavDirections = ActionInactiveHomeFragmentToSelectHomeAddressFragment(menuDetailsFlow)

    /**
     * Called with only buildingName = "Tower", city = null and locationName = null, the Bundle
     * holds update_home, edit_home, coming_from_signup and isAddVilla as false, building_id = -1,
     * latitude and longitude = -1.0f, building_status = 1, and the three strings.
     */
    public fun actionInactiveHomeFragmentToHomeAddressDetailFragment2(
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
      isAddVilla: Boolean = false,
    ): NavDirections = ActionInactiveHomeFragmentToHomeAddressDetailFragment2(
        updateHome,
        editHome,
        comingFromSignup,
        buildingName,
        buildingId,
        city,
        locationName,
        latitude,
        longitude,
        buildingStatus,
        isAddVilla
    )

    /**
     * Action-only directions return an empty arguments Bundle, so these targets receive no values.
     */
    public fun actionInactiveHomeFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_inactive_home_fragment_to_profileFragment)

    public fun actionInactiveHomeFragmentToSavedAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_inactive_home_fragment_to_saved_address_fragment)

    public fun actionInactiveHomeFragmentToDineInOffersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_inactive_home_fragment_to_dine_in_offers_fragment)
  }
}

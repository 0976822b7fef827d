/*
 * Builds the Navigation component NavDirections for each action that leaves the inactive-company
 * screen. Actions without arguments return an ActionOnlyNavDirections that carries only the action
 * id. Actions with arguments return a private data class that holds the values and packs them into
 * a Bundle, under fixed string keys, each time arguments is read. Callers reach these objects only
 * through the companion factories, so the keys written here are the names any reader of the Bundle
 * must look up.
 */
package com.midelix.onapp.fragments.inactive

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * the companion factory functions.
 */
class InactiveCompanyFragmentDirections private constructor() {
  companion object {
    fun actionInactiveCompanyFragmentToSampleMenuFragment(isCompanyAreaActive: Boolean):
        NavDirections = ActionInactiveCompanyFragmentToSampleMenuFragment(isCompanyAreaActive)

    fun actionInactiveCompanyFragmentToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_account_setting_fragment)

    fun actionInactiveCompanyFragmentToConnectHrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_connect_hr_fragment)

    fun actionInactiveCompanyFragmentToNoInternetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_no_internet_fragment)

    /**
     * The default of false lets callers navigate without naming the flag, and false is still
     * written into the Bundle, so the key is always present.
     */
    fun actionInactiveCompanyFragmentToOrdersFragment(comingFromHelp: Boolean = false):
        NavDirections = ActionInactiveCompanyFragmentToOrdersFragment(comingFromHelp)

    fun actionInactiveCompanyFragmentToSelectHomeAddressFragment(menuDetailsFlow: Boolean = false):
        NavDirections = ActionInactiveCompanyFragmentToSelectHomeAddressFragment(menuDetailsFlow)

    /**
     * buildingName, city and locationName have no defaults, so every caller must pass them, even
     * if only as null. The other parameters fall back to sentinels such as buildingId -1, or
     * latitude and longitude -1.0f, which reach the Bundle unchanged.
     */
    fun actionInactiveCompanyFragmentToHomeAddressDetailFragment2(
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
    ): NavDirections = ActionInactiveCompanyFragmentToHomeAddressDetailFragment2(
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

    fun actionInactiveCompanyFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_profileFragment)

    fun actionInactiveCompanyFragmentToSavedAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_saved_address_fragment)

    fun actionInactiveCompanyFragmentToDineInOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inactive_company_fragment_to_dine_in_offers_fragment)
  }

  /**
   * As a data class, two instances with the same flag compare equal and share a hashCode.
   */
  private data class
      ActionInactiveCompanyFragmentToSampleMenuFragment(val isCompanyAreaActive: Boolean) :
      NavDirections {
    // The action id is fixed per class and does not depend on the argument values.
    override val actionId: Int =
        R.id.action_inactive_company_fragment_to_sample_menu_fragment

    // The getter builds a new Bundle on every read, so changes a caller makes to one returned
    // Bundle never show up in the next.
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("is_company_area_active", this.isCompanyAreaActive)
      return result
    }
  }

  private data class ActionInactiveCompanyFragmentToOrdersFragment(val comingFromHelp: Boolean =
      false) : NavDirections {
    override val actionId: Int =
        R.id.action_inactive_company_fragment_to_orders_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("coming_from_help", this.comingFromHelp)
      return result
    }
  }

  private data class
      ActionInactiveCompanyFragmentToSelectHomeAddressFragment(val menuDetailsFlow: Boolean =
      false) : NavDirections {
    override val actionId: Int =
        R.id.action_inactive_company_fragment_to_selectHomeAddressFragment

    // The key is stored exactly as menuDetailsFlow, in the same spelling as the property.
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
      return result
    }
  }

  private data class
      ActionInactiveCompanyFragmentToHomeAddressDetailFragment2(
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
    override val actionId: Int =
        R.id.action_inactive_company_fragment_to_homeAddressDetailFragment2

    // Every field is written on every read, defaults included. For example, a call that passes
    // only null strings still yields building_id -1 and building_status 1.
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("update_home", this.updateHome)
      result.putBoolean("edit_home", this.editHome)
      result.putBoolean("coming_from_signup", this.comingFromSignup)
      // putString accepts null, so a null buildingName is stored as a null entry under its key
      // rather than being left out.
      result.putString("building_name", this.buildingName)
      result.putInt("building_id", this.buildingId)
      result.putString("city", this.city)
      result.putString("location_name", this.locationName)
      // Coordinates are stored as floats, so they keep only Float precision, not Double.
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      result.putInt("building_status", this.buildingStatus)
      result.putBoolean("isAddVilla", this.isAddVilla)
      return result
    }
  }
}

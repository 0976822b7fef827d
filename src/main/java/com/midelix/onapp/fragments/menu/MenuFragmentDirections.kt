/*
 * Builds a NavDirections object for each navigation action that leaves the menu screen. The
 * constructor and the argument-carrying classes are private, so the companion factory functions
 * are the only way in. Actions without arguments return ActionOnlyNavDirections, which carries
 * just the action id. The three actions with arguments use data classes whose arguments getter
 * packs the fields into a Bundle under fixed string keys. The receiving screen reads them back by
 * those keys.
 */
package com.midelix.onapp.fragments.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class MenuFragmentDirections private constructor() {
  private data class ActionMenuFragmentToOrdersFragment(
    val comingFromHelp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_menu_fragment_to_orders_fragment


    /**
     * A new Bundle is built on every read, so changing a returned Bundle affects neither this
     * object nor later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key strings mix snake_case and camelCase and do not always match the property names,
      // so copy them exactly when adding or renaming arguments.
      result.putBoolean("coming_from_help", this.comingFromHelp)

      return result
    }
  }

  private data class ActionMenuFragmentToSelectHomeAddressFragment(
    val menuDetailsFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_menu_fragment_to_selectHomeAddressFragment


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)

      return result
    }
  }

  /**
   * buildingName, city and locationName have no defaults, so every caller must pass them, even if
   * only as null. As data classes, two directions with equal fields compare equal.
   */
  private data class ActionMenuFragmentToHomeAddressDetailFragment2(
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
    override val actionId: Int = R.id.action_menu_fragment_to_homeAddressDetailFragment2


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("update_home", this.updateHome)
      result.putBoolean("edit_home", this.editHome)
      result.putBoolean("coming_from_signup", this.comingFromSignup)
      // A null name is stored as a null string entry rather than being left out of the Bundle.
      result.putString("building_name", this.buildingName)
      result.putInt("building_id", this.buildingId)
      result.putString("city", this.city)
      result.putString("location_name", this.locationName)
      // Coordinates travel as Float, so any Double source loses precision beyond about seven
      // significant digits.
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      result.putInt("building_status", this.buildingStatus)
      result.putBoolean("isAddVilla", this.isAddVilla)

      return result
    }
  }

  companion object {
    fun actionMenuFragmentToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_fragment_to_account_setting_fragment)

    fun actionMenuFragmentToNoInternetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_fragment_to_no_internet_fragment)

    fun actionMenuFragmentToOrdersFragment(comingFromHelp: Boolean = false): NavDirections =
        ActionMenuFragmentToOrdersFragment(comingFromHelp)

    fun actionMenuFragmentToSelectHomeAddressFragment(menuDetailsFlow: Boolean = false): NavDirections
        = ActionMenuFragmentToSelectHomeAddressFragment(menuDetailsFlow)

    /**
     * Defaulted and required parameters are interleaved, so a caller that skips the leading
     * defaults must pass buildingName, city and locationName by name. The defaults are stored as
     * they are: a passed -1 cannot be told apart from an omitted one.
     */
    fun actionMenuFragmentToHomeAddressDetailFragment2(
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
    ): NavDirections = ActionMenuFragmentToHomeAddressDetailFragment2(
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

    fun actionMenuFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_fragment_to_profileFragment)

    fun actionMenuFragmentToDineInOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_fragment_to_dine_in_offers_fragment)
  }
}

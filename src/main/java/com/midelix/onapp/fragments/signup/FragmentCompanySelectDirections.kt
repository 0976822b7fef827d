/*
 * Builds the navigation actions that leave the company select screen: one with no arguments to
 * user details, and one to the map screen that packs a name and six flags into a Bundle.
 */
package com.midelix.onapp.fragments.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class FragmentCompanySelectDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections from the factory; as a data class, two
   * actions with equal arguments compare equal.
   */
  private data class ActionFragmentCompanySelectToMapFragment(
    val name: String,
    val isCompany: Boolean = false,
    val comingFromSignup: Boolean = false,
    val menuDetailsFlow: Boolean = false,
    val companyChange: Boolean = false,
    val flagToCloseActivity: Boolean = false,
    val isAddVilla: Boolean = false
  ) : NavDirections {
    /**
     * Rebuilt on every access; each flag is written even when it keeps its false default, so the
     * receiving side always finds all seven keys.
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

    override val actionId: Int = R.id.action_fragmentCompanySelect_to_mapFragment
  }

  companion object {
    fun actionFragmentCompanySelectToUserDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentCompanySelect_to_userDetailsFragment)

    fun actionFragmentCompanySelectToMapFragment(
      name: String,
      isCompany: Boolean = false,
      comingFromSignup: Boolean = false,
      menuDetailsFlow: Boolean = false,
      companyChange: Boolean = false,
      flagToCloseActivity: Boolean = false,
      isAddVilla: Boolean = false
    ): NavDirections = ActionFragmentCompanySelectToMapFragment(name, isCompany, comingFromSignup,
        menuDetailsFlow, companyChange, flagToCloseActivity, isAddVilla)
  }
}

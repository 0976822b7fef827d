/*
 * Gives this fragment's single navigation action as a NavDirections value, so callers need not use
 * the raw action id.
 */
package com.midelix.onapp.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class NoInternetFragmentDirections private constructor() {
  companion object {
    fun actionNoInternetFragmentToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_no_internet_fragment_to_account_setting_fragment)
  }
}

package com.midelix.dinein.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midelix.onapp.R

/**
 * Navigation actions from the dine-in offers screen. Each carries only an action id and no
 * arguments.
 */
class DineInOffersFragmentDirections private constructor() {
    companion object {
        /**
         * The ids come from com.midelix.onapp.R, so that module's graph must declare these actions.
         */
        fun actionDineInOffersFragmentToAccountSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dine_in_offers_fragment_to_account_setting_fragment)

        fun actionDineInOffersFragmentToMenuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dine_in_offers_fragment_to_menu_fragment)
    }
}

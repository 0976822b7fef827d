/*
 * Builds NavDirections for each navigation action leaving the account settings screen; a caller
 * hands the returned object to a NavController, which reads its action id and argument Bundle.
 */
package com.midelix.account.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class AccountFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same flag compare equal.
     */
    private data class ActionAccountSettingFragmentToOrdersFragment(
        val comingFromHelp: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_account_setting_fragment_to_orders_fragment

        /**
         * The getter builds a new Bundle on every read, so changing one result does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving screen must read the flag under this exact key; if omitted by the
                // caller, it is false.
                result.putBoolean("coming_from_help", this.comingFromHelp)
                return result
            }
    }

    companion object {
        /**
         * Actions without arguments use ActionOnlyNavDirections, which carries only the action id.
         */
        fun actionAccountSettingFragmentToSavedAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_setting_fragment_to_saved_address_fragment)

        fun actionAccountSettingFragmentToOrdersFragment(
            comingFromHelp: Boolean = false
        ): NavDirections =
            ActionAccountSettingFragmentToOrdersFragment(comingFromHelp)

        fun actionAccountSettingFragmentToRegionAndLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_setting_fragment_to_region_and_language_fragment)

        fun actionAccountSettingFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_setting_fragment_to_profileFragment)

        fun actionAccountSettingFragmentToHelpCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_setting_fragment_to_helpCategoriesFragment)

        fun actionAccountSettingFragmentToRedeemedOffersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_setting_fragment_to_redeemed_offers_fragment)
    }
}

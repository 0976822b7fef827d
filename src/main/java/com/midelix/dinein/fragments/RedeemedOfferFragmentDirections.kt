/*
 * Builds NavDirections for the two actions that leave the redeemed offers screen; each carries
 * only an action id from com.midelix.onapp.R and passes no arguments.
 */
package com.midelix.dinein.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midelix.onapp.R

class RedeemedOfferFragmentDirections private constructor() {
    companion object {
        fun actionRedeemedOffersFragmentToHelpCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_redeemed_offers_fragment_to_helpCategoriesFragment)

        fun actionRedeemedOffersFragmentToDineInOffersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_redeemed_offers_fragment_to_dine_in_offers_fragment)

    }
}

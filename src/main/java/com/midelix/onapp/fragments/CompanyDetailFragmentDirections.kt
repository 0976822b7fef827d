/*
 * Supplies navigation directions out of the company detail screen; its single factory returns an
 * argument-free action to user details.
 */
package com.midelix.onapp.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class CompanyDetailFragmentDirections private constructor() {
    companion object {
        fun actionCompanyDetailFragmentToUserDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_companyDetailFragment_to_userDetailsFragment)
    }
}

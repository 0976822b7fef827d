/*
 * Gives SampleMenuFragment's single action, which leads to favourite restaurants, as a
 * NavDirections value with no arguments.
 */
package com.midelix.onapp.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class SampleMenuFragmentDirections private constructor() {
  companion object {
    fun actionSampleMenuFragmentToFavoriteRestaurantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sample_menu_fragment_to_favorite_restaurants_fragment)
  }
}

/*
 * Holds the single boolean navigation argument for the home-address selection screen and converts
 * it to and from a Bundle. A missing key falls back to the constructor default of false.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectHomeAddressFragmentArgs(
  val menuDetailsFlow: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectHomeAddressFragmentArgs {
      bundle.classLoader = SelectHomeAddressFragmentArgs::class.java.classLoader
      val __menuDetailsFlow : Boolean
      // An empty Bundle gives menuDetailsFlow = false.
      if (bundle.containsKey("menuDetailsFlow")) {
        __menuDetailsFlow = bundle.getBoolean("menuDetailsFlow")
      } else {
        __menuDetailsFlow = false
      }
      return SelectHomeAddressFragmentArgs(__menuDetailsFlow)
    }
  }
}

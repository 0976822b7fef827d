/*
 * Carries the required boolean is_company_area_active between a Bundle and a typed object for
 * SampleMenuFragment.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SampleMenuFragmentArgs(
  val isCompanyAreaActive: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("is_company_area_active", this.isCompanyAreaActive)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SampleMenuFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(SampleMenuFragmentArgs::class.java.classLoader)
      val __isCompanyAreaActive : Boolean
      // The key has no default: a missing key throws, while a key that is present returns its
      // stored boolean.
      if (bundle.containsKey("is_company_area_active")) {
        __isCompanyAreaActive = bundle.getBoolean("is_company_area_active")
      } else {
        throw IllegalArgumentException("Required argument \"is_company_area_active\" is missing and does not have an android:defaultValue")
      }
      return SampleMenuFragmentArgs(__isCompanyAreaActive)
    }
  }
}

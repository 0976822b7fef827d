/*
 * Holds the four required navigation arguments of the company select screen and converts them to
 * and from a Bundle, using fixed keys that must match between toBundle and fromBundle.
 */
package com.midelix.onapp.fragments.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentCompanySelectArgs(
  val fromWhere: Int,
  val isCompany: Boolean,
  val isCreate: Boolean,
  val companyChange: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("from_where", this.fromWhere)
    result.putBoolean("is_company", this.isCompany)
    result.putBoolean("is_create", this.isCreate)
    result.putBoolean("company_change", this.companyChange)
    return result
  }

  companion object {
    /**
     * JvmStatic lets Java callers use FragmentCompanySelectArgs.fromBundle without going through
     * Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentCompanySelectArgs {
      bundle.classLoader = FragmentCompanySelectArgs::class.java.classLoader
      val __fromWhere : Int
      // Each key is checked with containsKey first because getInt and getBoolean would silently
      // return 0 or false for a missing key.
      if (bundle.containsKey("from_where")) {
        __fromWhere = bundle.getInt("from_where")
      } else {
        // No argument has a default, so a bundle lacking any one of the four keys throws here
        // instead of yielding a partially filled object.
        throw IllegalArgumentException("Required argument \"from_where\" is missing and does not have an android:defaultValue")
      }
      val __isCompany : Boolean
      if (bundle.containsKey("is_company")) {
        __isCompany = bundle.getBoolean("is_company")
      } else {
        throw IllegalArgumentException("Required argument \"is_company\" is missing and does not have an android:defaultValue")
      }
      val __isCreate : Boolean
      if (bundle.containsKey("is_create")) {
        __isCreate = bundle.getBoolean("is_create")
      } else {
        throw IllegalArgumentException("Required argument \"is_create\" is missing and does not have an android:defaultValue")
      }
      val __companyChange : Boolean
      if (bundle.containsKey("company_change")) {
        __companyChange = bundle.getBoolean("company_change")
      } else {
        throw IllegalArgumentException("Required argument \"company_change\" is missing and does not have an android:defaultValue")
      }
      return FragmentCompanySelectArgs(__fromWhere, __isCompany, __isCreate, __companyChange)
    }
  }
}

/*
 * Carries the company detail screen's navigation arguments by packing them into a Bundle and
 * reading them back. toBundle writes all six values under fixed string keys, and fromBundle reads
 * those same keys. The key strings in the two methods must stay identical, or values are silently
 * dropped or rejected. A missing flag or coordinate falls back to its default, while a missing
 * name, location or city key throws.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyDetailFragmentArgs(
    val companyChange: Boolean = false,
    val companyName: String?,
    val locationName: String?,
    val city: String?,
    val latitude: Float = -1f,
    val longitude: Float = -1f) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every value is written, even nulls and defaults, so a bundle from toBundle always holds
        // all six keys and fromBundle never throws on it.
        result.putBoolean("company_change", this.companyChange)
        result.putString("company_name", this.companyName)
        result.putString("location_name", this.locationName)
        result.putString("city", this.city)
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyDetailFragmentArgs {
            bundle.setClassLoader(CompanyDetailFragmentArgs::class.java.getClassLoader())
            val __companyChange : Boolean
            if (bundle.containsKey("company_change")) {
                __companyChange = bundle.getBoolean("company_change")
            } else {
                __companyChange = false
            }
            val __companyName : String?
            if (bundle.containsKey("company_name")) {
                __companyName = bundle.getString("company_name")
            } else {
                // Throws only when the key is absent, for example a bundle built without
                // "company_name".
                throw IllegalArgumentException("Required argument \"company_name\" is missing and does not have an android:defaultValue")
            }
            val __locationName : String?
            if (bundle.containsKey("location_name")) {
                __locationName = bundle.getString("location_name")
            } else {
                throw IllegalArgumentException("Required argument \"location_name\" is missing and does not have an android:defaultValue")
            }
            val __city : String?
            if (bundle.containsKey("city")) {
                __city = bundle.getString("city")
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __latitude : Float
            if (bundle.containsKey("latitude")) {
                __latitude = bundle.getFloat("latitude")
            } else {
                __latitude = -1f
            }
            val __longitude : Float
            if (bundle.containsKey("longitude")) {
                __longitude = bundle.getFloat("longitude")
            } else {
                __longitude = -1f
            }
            // Positional arguments must follow the constructor's order.
            return CompanyDetailFragmentArgs(__companyChange, __companyName, __locationName,
                    __city, __latitude, __longitude)
        }
    }
}

/*
 * Carries the map screen's arguments through a Bundle: a required name string and six flags.
 * toBundle writes each field under a fixed key, and fromBundle reads the fields back under those
 * same keys, so a key renamed on one side must be renamed on the other. When a flag's key is
 * absent, fromBundle sets that flag to false.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val name: String,
    val isCompany: Boolean = false,
    val comingFromSignup: Boolean = false,
    val menuDetailsFlow: Boolean = false,
    val companyChange: Boolean = false,
    val flagToCloseActivity: Boolean = false,
    val isAddVilla: Boolean = false
) : NavArgs {
    /**
     * Every flag is written, even one left at its default, so passing the result to fromBundle
     * gives back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putBoolean("is_company", this.isCompany)
        result.putBoolean("coming_from_signup", this.comingFromSignup)
        result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
        result.putBoolean("company_change", this.companyChange)
        result.putBoolean("flag_to_close_activity", this.flagToCloseActivity)
        result.putBoolean("isAddVilla", this.isAddVilla)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            var name: String? = null
            var isCompany: Boolean
            var comingFromSignup: Boolean
            var menuDetailsFlow: Boolean
            var companyChange: Boolean
            var flagToCloseActivity: Boolean
            var isAddVilla: Boolean
            // The bundle's class loader is set to this class's own before any value is read from
            // it.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            // A missing "name" key skips to the throw at the end, while a key that holds null
            // throws just below.
            if (bundle.containsKey("name")) {
                name = bundle.getString("name")
                if (name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
                // A stored flag keeps its value and a missing key gives false; for example, a
                // bundle holding only "name" yields all six flags false.
                isCompany = if (bundle.containsKey("is_company")) bundle.getBoolean("is_company") else false
                comingFromSignup = if (bundle.containsKey("coming_from_signup")) bundle.getBoolean("coming_from_signup") else false
                menuDetailsFlow = if (bundle.containsKey("menuDetailsFlow")) bundle.getBoolean("menuDetailsFlow") else false
                companyChange = if (bundle.containsKey("company_change")) bundle.getBoolean("company_change") else false
                flagToCloseActivity = if (bundle.containsKey("flag_to_close_activity")) bundle.getBoolean("flag_to_close_activity") else false
                isAddVilla = if (bundle.containsKey("isAddVilla")) bundle.getBoolean("isAddVilla") else false
                return MapFragmentArgs(name, isCompany, comingFromSignup, menuDetailsFlow, companyChange, flagToCloseActivity, isAddVilla)
            }
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
    }
}

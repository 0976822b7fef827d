/*
 * Converts the home address detail screen's navigation arguments between a typed data class and an
 * Android Bundle. toBundle writes every field under a fixed string key, and fromBundle reads those
 * same keys back. For optional keys, fromBundle falls back to the constructor's defaults; for
 * building_name, city and location_name it throws. Both methods must agree on every key string, or
 * values are silently lost on a round trip.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * buildingName, city and locationName have no defaults, so every caller must pass them, even as
 * null; buildingId, latitude and longitude use -1 to mean not set.
 */
data class HomeAddressDetailFragmentArgs(
	val updateHome: Boolean = false,
	val editHome: Boolean = false,
	val comingFromSignup: Boolean = false,
	val buildingName: String?,
	val buildingId: Int = -1,
	val city: String?,
	val locationName: String?,
	val latitude: Float = -1.0f,
	val longitude: Float = -1.0f,
	val buildingStatus: Int = 1,
	val isAddVilla: Boolean = false
) : NavArgs {
	/**
	 * All eleven keys are written even when a string is null, so a Bundle built here always passes
	 * fromBundle's presence checks for the three required keys.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putBoolean("update_home", this.updateHome)
		result.putBoolean("edit_home", this.editHome)
		result.putBoolean("coming_from_signup", this.comingFromSignup)
		result.putString("building_name", this.buildingName)
		result.putInt("building_id", this.buildingId)
		result.putString("city", this.city)
		result.putString("location_name", this.locationName)
		result.putFloat("latitude", this.latitude)
		result.putFloat("longitude", this.longitude)
		result.putInt("building_status", this.buildingStatus)
		result.putBoolean("isAddVilla", this.isAddVilla)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): HomeAddressDetailFragmentArgs {
			// Sets the class loader before any value is read from the bundle.
			bundle.classLoader = HomeAddressDetailFragmentArgs::class.java.classLoader
			val __updateHome : Boolean
			// containsKey tells an absent key apart from a stored false; an absent key takes the
			// same default as the constructor.
			if (bundle.containsKey("update_home")) {
				__updateHome = bundle.getBoolean("update_home")
			} else {
				__updateHome = false
			}
			val __editHome : Boolean
			if (bundle.containsKey("edit_home")) {
				__editHome = bundle.getBoolean("edit_home")
			} else {
				__editHome = false
			}
			val __comingFromSignup : Boolean
			if (bundle.containsKey("coming_from_signup")) {
				__comingFromSignup = bundle.getBoolean("coming_from_signup")
			} else {
				__comingFromSignup = false
			}
			// Only the key's presence is required: a key stored with a null value passes this
			// check and yields a null buildingName.
			if (!bundle.containsKey("building_name")) {
				throw IllegalArgumentException("Required argument \"building_name\" is missing and does not have an android:defaultValue")
			}
			val __buildingName : String?
			__buildingName = bundle.getString("building_name")
			val __buildingId : Int
			if (bundle.containsKey("building_id")) {
				__buildingId = bundle.getInt("building_id")
			} else {
				// An absent building_id gives -1, the same value the constructor uses when none is
				// passed.
				__buildingId = -1
			}
			if (!bundle.containsKey("city")) {
				throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
			}
			val __city : String?
			__city = bundle.getString("city")
			if (!bundle.containsKey("location_name")) {
				throw IllegalArgumentException("Required argument \"location_name\" is missing and does not have an android:defaultValue")
			}
			val __locationName : String?
			__locationName = bundle.getString("location_name")
			val __latitude : Float
			if (bundle.containsKey("latitude")) {
				__latitude = bundle.getFloat("latitude")
			} else {
				__latitude = -1.0f
			}
			val __longitude : Float
			if (bundle.containsKey("longitude")) {
				__longitude = bundle.getFloat("longitude")
			} else {
				__longitude = -1.0f
			}
			val __buildingStatus : Int
			if (bundle.containsKey("building_status")) {
				__buildingStatus = bundle.getInt("building_status")
			} else {
				// Default 1 matches the constructor, and SaveHomeAddressResultHandler reads this
				// key from the fragment arguments with the same default, treating only 0
				// specially.
				__buildingStatus = 1
			}
			val __isAddVilla : Boolean
			// This key is camel case, unlike the snake-case keys above, and must match the string
			// used in toBundle exactly.
			if (bundle.containsKey("isAddVilla")) {
				__isAddVilla = bundle.getBoolean("isAddVilla")
			} else {
				__isAddVilla = false
			}
			// Arguments are positional, so the order must follow the constructor; swapping two of
			// the same type, such as latitude and longitude, would still compile.
			return HomeAddressDetailFragmentArgs(__updateHome, __editHome,
					__comingFromSignup, __buildingName, __buildingId, __city, __locationName,
					__latitude, __longitude, __buildingStatus, __isAddVilla)
		}
	}
}

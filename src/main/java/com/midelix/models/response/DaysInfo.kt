/*
 * The server's weekly meal schedule: office and home day lists, a scheduling flag for each meal,
 * the company and the toggle labels. Each text value is stored next to an Arabic sibling, and its
 * getter always returns arabicVersion of the pair, never the raw field.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.util.ArrayList

data class DaysInfo(
    var days: ArrayList<Day>,
    var daysHome: ArrayList<Day>,
    val breakfastScheduledThisWeek: Boolean,
    val lunchScheduledThisWeek: Boolean,
    val dinnerScheduledThisWeek: Boolean,
    val isLunchAtHomeScheduled: Boolean,
    var menuToggleToShow: Int,
	var isCompanyOnPro: Boolean,
	val company: CompanyInfo,
    var homeToggles: HomeToggles,
    var officeToggles: OfficeToggles
) {
	data class CompanyInfo(val proActive: Boolean) {
		/**
		 * Only the getter is overridden. Every read recomputes the result from the stored name and
		 * the current nameAr, so nothing is cached.
		 */
		val name: String = ""
			get() = field.arabicVersion(nameAr)
		
		@SerializedName("address_ar")
		val addressAr: String = ""
		
		@SerializedName("name_ar")
		val nameAr: String = ""
		
		val address: String = ""
			get() = field.arabicVersion(addressAr)
	}
	
	class HomeToggles {
		var homeLunch: String = ""
			get() = field.arabicVersion(homeLunchAr)
		
		@SerializedName("homeLunch_ar")
		val homeLunchAr: String = ""
		
		var homeDinner: String = ""
			get() = field.arabicVersion(homeDinnerAr)
		
		@SerializedName("homeDinner_ar")
		val homeDinnerAr: String = ""
	}
	
	/**
	 * The JSON keys given here match the property names. The annotations keep those keys fixed if
	 * the properties are renamed.
	 */
	class OfficeToggles {
		var officeBreakfast: String = ""
			get() = field.arabicVersion(officeBreakfast_ar)
		
		@SerializedName("officeBreakfast_ar")
		val officeBreakfast_ar: String = ""
		
		var officeLunch: String = ""
			get() = field.arabicVersion(officeLunch_ar)
		
		@SerializedName("officeLunch_ar")
		val officeLunch_ar: String = ""
	}
}

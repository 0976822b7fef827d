/*
 * The date, day and time of a delivery, each read through arabicVersion with its Arabic sibling.
 * Serializable lets the whole object be passed as one value.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.io.Serializable

class DeliveryStatus : Serializable {
	@SerializedName("date_ar")
	var dateAr: String = ""
	
	@SerializedName("day_ar")
	var dayAr: String = ""

	@SerializedName("time_ar")
	var timeAr: String = ""

	var date: String = ""
		get() = field.arabicVersion(dateAr)

	var day: String = ""
		get() = field.arabicVersion(dayAr)

	/**
	 * Because time is nullable, a null field returns null and skips arabicVersion.
	 */
	var time: String? = ""
		get() = field?.arabicVersion(timeAr)
}

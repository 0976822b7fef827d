/*
 * A list of description lines with a parallel Arabic list, combined on each read.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.util.ArrayList

class Description {
    @SerializedName("description_ar")
    var descriptionAr: ArrayList<String>? = ArrayList()
		
    var description: ArrayList<String>? = ArrayList()
	
		get() {
			val arabic = descriptionAr
			val english = field
			// If either list is null, the result is null, even when the other list has entries.
			return if (english != null && arabic != null){
				english.arabicVersion(arabic)
			} else {
				null
			}
		}
}

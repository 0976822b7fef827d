/*
 * Holds one country's dialing-code data, with defaults on every field, and getName picks which of
 * its two names to show.
 */
package com.midelix.munchonlib.dto

import com.midelix.configs.arabicVersion

data class CountryCodesModel(
    val country_code_prefix: String = "",
    val country_code: String = "",
    val length: String = "",
    val flag_url: String = "",
    val place_holder: String = "",
    val validation_regex: String = "",
    val min_length: Int = 1,
    val max_length: Int = 15
    ) {
    /**
     * These are declared in the body rather than the constructor, so equals, hashCode, copy and
     * toString ignore them.
     */
    val name: String = ""
    val name_ar: String = ""

    /**
     * With the default false, arabicVersion chooses between name and name_ar, while true always
     * returns name.
     */
    fun getName(returnEnglishNameOnly: Boolean = false): String {
        return if(returnEnglishNameOnly){
            name
        }else {
            arabicVersion(name, name_ar)
        }
    }
}

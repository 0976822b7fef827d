/*
 * Help category with an id and two names, read through getName.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class HelpCategory(
    val id: Int = 0,
    val name_ar: String = ""
) {
    private val name: String = ""

    /**
     * Passes name_ar to arabicVersion to choose between the two names.
     */
    fun getName() = name.arabicVersion(name_ar)
}

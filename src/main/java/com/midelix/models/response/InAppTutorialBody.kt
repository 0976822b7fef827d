/*
 * Holds tutorial text and a visibility flag, and its title and body getters pass each backing
 * field and its _ar value to arabicVersion.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class InAppTutorialBody(
    val body_ar: String,
    val title_ar: String,
    val isVisible: Boolean
) {
    val body: String = ""
        get() = field arabicVersion body_ar

    val title: String = ""
        get() = field arabicVersion title_ar
}

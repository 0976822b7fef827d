/*
 * Holds the in-app tutorial's step texts, one InAppTutorialBody each (dineIn may be null), and
 * Arabic button labels turned into underlined HTML.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

data class InAppTutorialModel(
    val addToFavourites: InAppTutorialBody,
    val allCutOffsPassed: InAppTutorialBody,
    val dineIn: InAppTutorialBody?,
    val deliveryWindow: InAppTutorialBody,
    val dinnerCutOff: InAppTutorialBody,
    val gotIt_ar: String,
    val lunchCutOff: InAppTutorialBody,
    val next_ar: String,
    val dinnerCutOffTime: String,
    val preOrder: InAppTutorialBody,
    val skip_ar: String,
) {
    /**
     * Declared in the class body, so next, skip and gotIt stay out of equals, copy and toString;
     * each read re-runs arabicVersion and wraps its result in <u> tags.
     */
    val next: String = ""
        get() = "<u>${field.arabicVersion(next_ar)}</u>"

    val skip: String = ""
        get() = "<u>${field.arabicVersion(skip_ar)}</u>"

    val gotIt: String = ""
        get() = "<u>${field.arabicVersion(gotIt_ar)}</u>"
}

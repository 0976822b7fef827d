/*
 * Open holder for a meal's heading, description and image.
 */
package com.midelix.pro.models

import android.graphics.drawable.Drawable

open class InactiveProData(
    var mealHeading: String?,
    var mealDescription: String?,
    var mealImage: Drawable?,
)

/*
 * Reports whether lunch at home is enabled by reading an integer resource and converting it with
 * toBoolean.
 */
package com.midelix.lib.constant

import android.content.Context
import com.midelix.lib.R
import com.midelix.lib.utils.toBoolean

object FeatureConfiguration {

    fun isLunchAtHomeEnabled(context: Context): Boolean {
        return context.resources.getInteger(R.integer.feature_lunch_at_home_enabled).toBoolean()
    }
}

/*
 * Carries a version string and a forced-update flag, defaulting to an empty string and -1.
 */
package com.midelix.models.response

data class AppVersion(
    val version: String? = "",
    val is_forcefully_update: Int = -1
)

/*
 * Mutable region entry with a selection flag, defaulting to region UAE and selected.
 */
package com.midelix.models

data class RegionAndLanguage(
    var region: String = "UAE",
    var isSelected: Boolean = true
)

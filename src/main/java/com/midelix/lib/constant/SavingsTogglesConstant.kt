package com.midelix.lib.constant

/**
 * to enum the params of Savings toggles Events
 */

object SavingsTogglesConstant {
    /**
     * Events send these numbers, so keep the three values distinct.
     */
    const val LAST_MONTH = 0
    const val THIS_MONTH = 1
    const val THIS_YEAR = 2
}

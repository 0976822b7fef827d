/*
 * Declares one no-argument callback, moveToDailyMenu, for implementers to supply.
 */
package com.midelix.lib.interfaces

interface CancelledOrderInterface {
    fun moveToDailyMenu()
}

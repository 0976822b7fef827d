/*
 * Callbacks through which a deep link opens the account or profile screen.
 */
package com.midelix.onapp.listeners

interface DeepLinksInterface {
    fun openAccountScreen()
    fun openProfileScreen()
}

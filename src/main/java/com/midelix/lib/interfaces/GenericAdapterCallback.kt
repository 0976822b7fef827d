/*
 * Generic callback in which the clicked object and position must share one type T.
 */
package com.midelix.lib.interfaces

interface GenericAdapterCallback {
    fun <T> getClickedObject(clickedObj: T, position: T, callingID: String = "")
}

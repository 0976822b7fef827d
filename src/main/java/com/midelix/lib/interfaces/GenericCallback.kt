/*
 * Generic data callback in which data and position are both typed by the same T.
 */
package com.midelix.lib.interfaces

interface GenericCallback {
    fun <T> getData(data: T, position: T, callingID: String = "")
}

/*
 * Two click hooks, each receiving a string along with an Android Dialog.
 */
package com.midelix.lib.interfaces

import android.app.Dialog

interface OnDatePickerClickListner {

    fun onPauseClickListner(dateString: String, dialog: Dialog)

    fun onDisableClickListner(str: String, dialog: Dialog)
}

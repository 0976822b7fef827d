/*
 * Dialog whose back press dismisses the given AddBuildingDialog, allowing state loss, instead of
 * cancelling itself.
 */
package com.midelix.onapp.fragments.signup

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class AddBuildingBackDialog(private val addBuildingDialog: AddBuildingDialog, activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {

    override fun onBackPressed() {
        addBuildingDialog.dismissAllowingStateLoss()
    }
}

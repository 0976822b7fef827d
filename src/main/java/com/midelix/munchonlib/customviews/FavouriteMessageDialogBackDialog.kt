/*
 * On back press, finishes the host activity of FavouriteMessageDialog when its finish flag is set,
 * and otherwise dismisses just the fragment, allowing state loss.
 */
package com.midelix.munchonlib.customviews

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class FavouriteMessageDialogBackDialog(
    private val mDialogFragment: FavouriteMessageDialog,
    activity: FragmentActivity,
    theme: Int
) : Dialog(activity, theme) {

    override fun onBackPressed() {
        if (mDialogFragment.finish)
            mDialogFragment.activity?.finish()
        else
            mDialogFragment.dismissAllowingStateLoss()
    }
}

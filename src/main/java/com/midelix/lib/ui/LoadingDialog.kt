package com.midelix.lib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.midelix.lib.databinding.LoadingDialogBinding

/**
 * Non-cancelable progress spinner shown by BaseActivity and BaseFragment while a request runs.
 * Only hideLoading() closes it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return LoadingDialogBinding.inflate(inflater, container, false).root
    }
}

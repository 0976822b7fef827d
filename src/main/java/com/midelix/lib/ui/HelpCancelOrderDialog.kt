package com.midelix.lib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.midelix.lib.constant.Constants
import com.midelix.lib.databinding.HelpCancelOrderDialogBinding
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.utils.setDialogWidth

/**
 * Asks before a help flow cancels the order. Yes hands "cancel_order" to the callback, which does
 * the cancelling; no and the cross only close the dialog.
 */
class HelpCancelOrderDialog : DialogFragment() {

    var callback: GenericCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: GenericCallback) = HelpCancelOrderDialog().apply {
            this.callback = callback
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HelpCancelOrderDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnYesCancel.setOnClickListener {
            // A dialog the system recreated has no callback set and uses its host.
            (callback ?: activity as? GenericCallback)?.getData(null, null, Constants.CANCEL_ORDER)
            dismissAllowingStateLoss()
        }
        binding.btnNo.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivCrossBtn.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}

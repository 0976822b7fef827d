package com.midelix.lib.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.midelix.lib.databinding.HelpCancelOrderDialogBinding
import com.midelix.lib.interfaces.GenericCallback
import kotlin.math.roundToInt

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
        // A dialog's width, as the other dialogs: 80% of the display, the height wraps the card.
        dialog?.window?.setLayout(
            (Resources.getSystem().displayMetrics.widthPixels * 0.8).roundToInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HelpCancelOrderDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnYesCancel.setOnClickListener {
            callback?.getData(null, null, "cancel_order")
            dismissAllowingStateLoss()
        }
        binding.btnNo.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivCrossBtn.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}

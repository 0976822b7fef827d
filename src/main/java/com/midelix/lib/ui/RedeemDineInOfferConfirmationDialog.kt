/*
 * Yes/no dialog built on the help-cancel layout. onCreateView replaces the layout's message and
 * yes-button text. Yes passes "redeem_offer" to the callback that newInstance stored, then closes
 * the dialog. The callback is a plain field, so if the framework recreates this fragment the field
 * is null and yes only dismisses. Unlike HelpCancelOrderDialog, there is no fallback to the host
 * activity.
 */
package com.midelix.lib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.midelix.lib.R
import com.midelix.lib.databinding.HelpCancelOrderDialogBinding
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.utils.setDialogWidth

/**
 * Asks before a dine-in offer is redeemed, on the same yes/no layout as HelpCancelOrderDialog.
 * Confirming hands "redeem_offer" to the callback, which logs and starts the redemption.
 */
class RedeemDineInOfferConfirmationDialog : DialogFragment() {

    var callback: GenericCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: GenericCallback) = RedeemDineInOfferConfirmationDialog().apply {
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
        binding.tvMessage.text = getString(R.string.redeem_offer_confirmation)
        binding.btnYesCancel.text = getString(R.string.redeem_offer)
        binding.btnYesCancel.setOnClickListener {
            callback?.getData(null, null, "redeem_offer")
            dismissAllowingStateLoss()
        }
        binding.btnNo.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivCrossBtn.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}

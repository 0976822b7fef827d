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
import com.midelix.lib.R
import com.midelix.lib.databinding.HelpCancelOrderDialogBinding
import com.midelix.lib.interfaces.GenericCallback
import kotlin.math.roundToInt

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
        // A dialog's width, as the other dialogs: 80% of the display, the height wraps the card.
        dialog?.window?.setLayout(
            (Resources.getSystem().displayMetrics.widthPixels * 0.8).roundToInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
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

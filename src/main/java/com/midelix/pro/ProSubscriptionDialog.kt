/*
 * Arguments set by newInstance pick one of three panels and their texts in onViewCreated. Each
 * panel's button runs done, which requests dismissal and then posts the event on Constants.BUS.
 * The binding lives only between onCreateView and onDestroyView, so every view access goes through
 * a null check.
 */
package com.midelix.pro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.ProSuccessDoneEvent
import com.midelix.lib.utils.setDialogWidth
import com.midelix.pro.databinding.ProSubscriptionDialogBinding

/**
 * Pro success dialog. By default it shows title and subtitle; the renewal variant shows the renewal
 * message only; the second variant (after subscribing on SubscriptionDetailsActivity) reads its texts
 * from the host activity's intent extras whose keys are title and subtitle. Done posts
 * ProSuccessDoneEvent.
 */
class ProSubscriptionDialog : DialogFragment() {

    private var binding: ProSubscriptionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProSubscriptionDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title").orEmpty()
        val subtitle = arguments?.getString("subtitle").orEmpty()
        // Missing flags read as false, which selects the default panel.
        val isProRenewal = arguments?.getBoolean("is_pro_renewal") ?: false
        val isVariant2 = arguments?.getBoolean("is_variant2") ?: false
        // Renewal wins over variant two, so exactly one panel shows. Renewal true shows only
        // proRenewalSuccess whatever isVariant2 is; false with variant two shows
        // proSuccessVariant2; both false shows proSuccess.
        binding?.proRenewalSuccess?.visibility = if (isProRenewal) View.VISIBLE else View.GONE
        binding?.proSuccessVariant2?.visibility = if (!isProRenewal && isVariant2) View.VISIBLE else View.GONE
        binding?.proSuccess?.visibility = if (!isProRenewal && !isVariant2) View.VISIBLE else View.GONE
        // Here the title and subtitle arguments serve as extra keys into the host intent, not as
        // text. With both flags true this branch still runs and fills the hidden variant two
        // views.
        if (isVariant2) {
            binding?.trialInfoVariant2?.text = activity?.intent?.getStringExtra(title)
            binding?.subtitleVariant2?.text = activity?.intent?.getStringExtra(subtitle)
        } else {
            binding?.title?.text = title
            binding?.subtitle?.text = subtitle
        }
        binding?.submitButton?.setOnClickListener { done() }
        binding?.submitButtonVariant2?.setOnClickListener { done() }
        binding?.proRenewalDoneBtn?.setOnClickListener { done() }
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    private fun done() {
        dismissAllowingStateLoss()
        Constants.BUS.post(ProSuccessDoneEvent())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once its view is destroyed; any later binding?.
        // call then does nothing.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            isProRenewal: Boolean = false,
            isVariant2: Boolean = false
        ): ProSubscriptionDialog {
            val fragment = ProSubscriptionDialog()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putBoolean("is_pro_renewal", isProRenewal)
                putBoolean("is_variant2", isVariant2)
            }
            return fragment
        }
    }
}

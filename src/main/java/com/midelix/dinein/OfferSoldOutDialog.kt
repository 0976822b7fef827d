/*
 * Shows a centred, non-cancelable dialog with a sold-out message and one button that reports back
 * and closes it. newInstance puts the message in the fragment arguments, so it survives
 * recreation, while the callback is only a field. The view is bound in onCreateView, then filled
 * and wired in onViewCreated. The dialog is sized to 80% of the screen width in onStart.
 */
package com.midelix.dinein

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.midelix.dinein.databinding.OfferSoldOutDialogBinding
import com.midelix.lib.interfaces.GenericCallback
import dagger.android.support.DaggerDialogFragment
import kotlin.math.roundToInt

class OfferSoldOutDialog : DaggerDialogFragment(),View.OnClickListener {

    var restaurantName: String = ""
    var genericCallback: GenericCallback? = null
    /**
     * Read from the arguments on each access, and null when there are no arguments or no message.
     */
    val message: String? get() = arguments?.getString("message")
    private var binding: OfferSoldOutDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OfferSoldOutDialogBinding.inflate(inflater,container,false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside touches don't close the dialog, so only the button does.
        isCancelable = false
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setListeners()
    }

    private fun setListeners() {
        binding?.goBackToOffers?.setOnClickListener(this)
    }

    private fun initView(){
        binding?.offerSoldOutText?.text = message
    }

    override fun onStart() {
        super.onStart()
        // Uses the whole device's display metrics; on a screen 1080 pixels wide, the dialog is 864
        // pixels wide.
        dialog?.window?.setLayout(
            (Resources.getSystem().displayMetrics.widthPixels * 0.80).roundToInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    companion object{
        @JvmStatic
        fun newInstance(_genericCallback: GenericCallback, _message : String?) : OfferSoldOutDialog{
            val fragment = OfferSoldOutDialog()
            fragment.genericCallback = _genericCallback
            fragment.arguments = Bundle().apply { putString("message", _message) }
            return fragment
        }

    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.goBackToOffers -> {
                // The callback gets empty strings, so the receiver only learns that the button was
                // pressed. A dialog the system recreated has no callback set and uses its host.
                (genericCallback ?: activity as? GenericCallback)?.getData("","")
                // Allowing state loss keeps the dismiss from throwing if the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}

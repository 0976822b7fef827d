/*
 * Shows a fixed-size, non-cancellable centered dialog telling the user an order was cancelled,
 * with a single button that sends them to the daily menu. The creator supplies the callback and an
 * optional message through newInstance. Only the message goes into the arguments, so only it
 * survives recreation. The click handler therefore falls back to the host activity when the
 * callback field is empty.
 */
package com.midelix.lib.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.midelix.lib.R
import com.midelix.lib.databinding.CancelOrderDialogBinding
import com.midelix.lib.interfaces.CancelledOrderInterface
import dagger.android.support.DaggerDialogFragment
import kotlin.math.roundToInt

class OrderCancelledDialog : DaggerDialogFragment(), View.OnClickListener {

    private var binding: CancelOrderDialogBinding? = null
    var cancelOrderInterface: CancelledOrderInterface? = null
    var restaurantName: String = ""
    /**
     * Read from the arguments on every access and empty when there are no arguments or no key,
     * which makes initView use the default string.
     */
    val message: String get() = arguments?.getString("message").orEmpty()

    companion object {
        @JvmStatic
        fun newInstance(_cancelOrderInterface: CancelledOrderInterface, _restaurantName: String, _message: String = "")
                = OrderCancelledDialog().apply {
            cancelOrderInterface = _cancelOrderInterface
            restaurantName = _restaurantName
            // Only the message is put in the bundle; the interface and restaurant name are plain
            // fields that a recreated instance will not have.
            arguments = Bundle().apply { putString("message", _message) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CancelOrderDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps do not close the dialog, so the button is the only way
        // out.
        isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setListeners()
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view; later binding?. calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    // Listener
    private fun setListeners() {
        binding?.goToDailyMenu?.setOnClickListener(this)
    }

    // Ui init
    private fun initView() {
        if (message.isNotEmpty()) binding?.cancelledOrderText?.text = message
        else {
            binding?.cancelledOrderText?.text = getString(R.string.order_cancelled)
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is 80% of the device screen, e.g. 1080 px wide gives 864 px, and height wraps the
        // content.
        dialog?.window?.setLayout((Resources.getSystem().displayMetrics.widthPixels * 0.8).roundToInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // Click Listener
    override fun onClick(view: View?) {
        when (view?.id) {

            // Go to daily menu button
            R.id.goToDailyMenu -> {
                // A dialog the system recreated has no interface set and uses its host.
                (cancelOrderInterface ?: activity as? CancelledOrderInterface)?.moveToDailyMenu()
                // Allowing state loss lets the click dismiss even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }
}

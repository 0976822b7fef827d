package com.midelix.munchonlib.customviews

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.midelix.munchonlib.databinding.MessageDialogBinding
import kotlin.math.roundToInt

/**
 * Shows one message. Back either finishes the host activity (finish = true) or dismisses the
 * dialog, see MessageDialogBackDialog; a tap outside dismisses it when cancelOnTouchOutside is set.
 */
class MessageDialog : DialogFragment() {

    var message: String = ""
    var finish: Boolean = false
    var cancelOnTouchOutside: Boolean = false
    var promptInfoImage: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(
            message: String,
            finish: Boolean = false,
            cancelOnTouchOutside: Boolean = false,
            promptInfoImage: Boolean = false
        ) = MessageDialog().apply {
            this.message = message
            this.finish = finish
            this.cancelOnTouchOutside = cancelOnTouchOutside
            this.promptInfoImage = promptInfoImage
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MessageDialogBackDialog(this, requireActivity(), theme).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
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
        val binding = MessageDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMessage.text = message
        return binding.root
    }
}

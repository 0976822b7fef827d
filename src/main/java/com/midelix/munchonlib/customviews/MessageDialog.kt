/*
 * Message dialog whose settings are plain properties filled by newInstance and read when the
 * framework builds the dialog and its view. onCreateDialog passes this fragment to
 * MessageDialogBackDialog and sets outside-touch cancelling. onCreateView puts the message in the
 * text view. Because the properties are not fragment arguments, a recreated fragment returns to an
 * empty message with all flags false.
 */
package com.midelix.munchonlib.customviews

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.midelix.lib.utils.setDialogWidth
import com.midelix.munchonlib.databinding.MessageDialogBinding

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
        // The back dialog receives this fragment, so it can read the finish flag when back is
        // pressed.
        return MessageDialogBackDialog(this, requireActivity(), theme).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MessageDialogBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMessage.text = message
        return binding.root
    }
}

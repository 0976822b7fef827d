/*
 * Dialog with a title, a message and optional dismiss listener, all passed to newInstance as plain
 * properties rather than fragment arguments. If the framework recreates the fragment, they fall
 * back to their defaults: empty texts, both flags false and no listener. onCreateDialog wraps this
 * fragment in a FavouriteMessageDialogBackDialog and applies cancelOnTouchOutside. onCreateView
 * fills the two text views.
 */
package com.midelix.munchonlib.customviews

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.midelix.lib.utils.setDialogWidth
import com.midelix.munchonlib.databinding.FavouriteMessageDialogBinding
import dagger.android.support.DaggerDialogFragment

/**
 * Title and message after a meal is added to favourites. successListener, when given, runs once
 * the dialog is dismissed, whichever way that happens.
 */
class FavouriteMessageDialog : DaggerDialogFragment() {

    var title: String = ""
    var message: String = ""
    var finish: Boolean = false
    var cancelOnTouchOutside: Boolean = false
    var successListener: ((message: String?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            finish: Boolean = false,
            cancelOnTouchOutside: Boolean = false,
            successListener: ((message: String?) -> Unit)? = null
        ) = FavouriteMessageDialog().apply {
            this.title = title
            this.message = message
            this.finish = finish
            this.cancelOnTouchOutside = cancelOnTouchOutside
            this.successListener = successListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back dialog receives this fragment, so it can read the fragment's properties.
        return FavouriteMessageDialogBackDialog(this, requireActivity(), theme).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
    }

    override fun onStart() {
        super.onStart()
        // setDialogWidth runs after super.onStart, once the dialog is showing.
        setDialogWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FavouriteMessageDialogBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.favouriteMealTitle.text = title
        binding.favouriteMealMessage.text = message
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener receives the message text, not the title.
        successListener?.invoke(message)
    }
}

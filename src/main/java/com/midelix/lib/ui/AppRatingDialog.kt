/*
 * Shows a full-screen prompt that asks the user to rate the app in the store. When its view is
 * created, it marks the rating as served in the host activity's globals. The submit button opens
 * the store listing for the app's own package and marks the rating as submitted, while the cancel
 * button only closes the dialog. It must be hosted by a BaseActivity.
 */
package com.midelix.lib.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.midelix.lib.BaseActivity
import com.midelix.lib.databinding.AppRatingDialogBinding
import dagger.android.support.DaggerDialogFragment
import kotlin.jvm.JvmStatic

class AppRatingDialog : DaggerDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the views
     * after they are destroyed. It is null outside that span.
     */
    private var binding: AppRatingDialogBinding? = null

    private var activity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppRatingDialogBinding.inflate(inflater, container, false)
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setListeners()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The size is applied in onStart, once the dialog window exists, so the layout fills the
        // screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun initData() {
        // The cast throws ClassCastException if the host is not a BaseActivity. appRatingServed is
        // set here, before either button is pressed, so just opening the dialog counts as served.
        activity = getActivity() as BaseActivity
        activity?.globals?.appRatingServed = true
    }

    fun initView() {}

    fun setListeners() {
        binding?.appRatingSubmitButton?.setOnClickListener({
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity?.packageName + "")))
                activity?.globals?.appRatingSubmitted = true
                dismiss()
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in a browser instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName + "")
                    )
                )
                activity?.globals?.appRatingSubmitted = true
                dismiss()
            }


        })

        // Cancel leaves appRatingSubmitted unchanged, and appRatingServed stays true.
        binding?.appRatingCancelButton?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AppRatingDialog()
    }


}

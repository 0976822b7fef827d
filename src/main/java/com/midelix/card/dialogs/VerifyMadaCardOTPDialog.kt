/*
 * Shows a full-screen, non-cancelable dialog whose WebView loads the card OTP page from the "url"
 * argument and reports the outcome through OTPVerifiedCallbacks. newInstance puts the URL in the
 * arguments and the callback in a field. onViewCreated then sets up the toolbar, starts the load
 * and wires the close and reload buttons. The WebViewClient watches navigations: the success
 * marker or a second fixed address dismiss the dialog and report success or failure, and
 * main-frame load errors dismiss it and report somethingWentWrong. A progress bar is shown before
 * each load and hidden when progress reaches 100.
 */
package com.midelix.card.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.R
import com.midelix.card.databinding.ActivityVerifyMadaCardOTPBinding
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.constant.Constants
import dagger.android.support.DaggerDialogFragment
import kotlin.jvm.JvmStatic

class VerifyMadaCardOTPDialog : DaggerDialogFragment(), View.OnClickListener {

    private var binding : ActivityVerifyMadaCardOTPBinding? = null
    /**
     * Read from the arguments on every access, so it survives recreation; it falls back to empty
     * when no url argument exists.
     */
    private val url: String get() = arguments?.getString("url").orEmpty()
    /**
     * Set only by newInstance and not saved in the bundle; while null, the getter uses the hosting
     * activity if it implements OTPVerifiedCallbacks, otherwise every report is skipped.
     */
    private var otpVerified: OTPVerifiedCallbacks? = null
        get() = field ?: activity as? OTPVerifiedCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityVerifyMadaCardOTPBinding.inflate(inflater, container, false)
        LanguageConfigs.initializeLocale(requireActivity())
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps cannot dismiss, so the toolbar back button is the only user
        // exit, and it reports manuallyClosedDialog.
        isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        verifyOTP()
        setClickListeners()
    }

    override fun onDestroyView() {
        // Cleared because the view is gone; every later binding?. access, such as a late WebView
        // callback, then does nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * This function used for initialize view's
     */
    private fun initViews() {
        binding?.customToolbar?.imageViewBack?.setImageResource(R.drawable.arrow_back)
        binding?.customToolbar?.textViewTitle?.text = getString(R.string.verify_otp)
    }

    /**
     * This function used for initialize click listener's
     */
    private fun setClickListeners() {
        binding?.customToolbar?.setImageClickListener(View.OnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[3433])?.apply {
                screenName = "Verify OTP Screen"
            })
            otpVerified?.manuallyClosedDialog()
            dismissAllowingStateLoss()
        })
        binding?.reloadWebview?.setOnClickListener(this)
    }

    private fun verifyOTP() {
        binding?.progressBar?.visibility = View.VISIBLE

        binding?.verifyOTPForMadaCard?.loadUrl(url)
        binding?.verifyOTPForMadaCard?.settings?.javaScriptEnabled = true
        binding?.verifyOTPForMadaCard?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Matched with contains, so any URL that includes the marker counts; returning
                // true stops the WebView from loading it.
                if (url.contains(Constants.MADA_CARD_SUCCESS_URL)){
                    //Payment has been successful. url contain this string
                    dismissAllowingStateLoss()
                    otpVerified?.otpVerified()
                    return true
                } else if (url.contains("https://google.com/")) {
                    dismissAllowingStateLoss()
                    otpVerified?.otpFailed()
                    return true
                } else {
                    // Every other navigation is reported with its URL, and returning false lets
                    // the WebView keep loading it, so this can fire several times in one session.
                    otpVerified?.somethingWentWrong(url)
                    return false
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Sub-resource failures and a null request are ignored; only a failed page load
                // ends the dialog.
                if (request?.isForMainFrame != true) return
                dismissAllowingStateLoss()
                otpVerified?.somethingWentWrong(error?.toString())
            }
        }

        binding?.verifyOTPForMadaCard?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Pairs with the VISIBLE set before each load in verifyOTP and onClick.
                if (newProgress == 100) { binding?.progressBar?.visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, once the dialog window exists, so the window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.reloadWebview) {
            eventsQueue.add(createEvent(eventsHashMap[3432])?.apply {
                screenName = "Verify OTP Screen"
            })
            binding?.progressBar?.visibility = View.VISIBLE
            // Reloads the argument URL rather than the current page, and reuses the clients set in
            // verifyOTP.
            binding?.verifyOTPForMadaCard?.loadUrl(url)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(_url: String, _otpVerifiedCallback : OTPVerifiedCallbacks): VerifyMadaCardOTPDialog {
            val args = VerifyMadaCardOTPDialog()
            // Only the URL goes into the bundle; the callback lives in the field and is lost if
            // the system recreates the fragment.
            args.arguments = bundleOf("url" to _url)
            args.otpVerified = _otpVerifiedCallback
            return args
        }
    }
}

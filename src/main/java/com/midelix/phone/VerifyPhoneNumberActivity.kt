/*
 * Runs the phone-number confirmation screen: the user types a four-digit code, which is submitted
 * through VerifyPhoneNumberViewModel, and the screen closes with a result code telling the caller
 * whether the number was verified, skipped or is to be changed. onCreate reads the intent extras
 * before building the views, because initView depends on the signup flag. A countdown started on
 * first display blocks resending until it ends and reveals the skip option partway through. Both
 * network calls return observed results whose status drives loading, retry prompts, alerts and the
 * rate-limit flags that gate later calls, and the countdown is cancelled on each explicit exit and
 * again in onDestroy.
 */
package com.midelix.phone

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.ResendCodeRequest
import com.midelix.models.request.SaveOtpCodeRequest
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel
import com.midelix.phone.databinding.ActivityVerifyPhoneNumberBinding
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit

class VerifyPhoneNumberActivity: MunchOnActivity(), View.OnClickListener {

    private lateinit var binding: ActivityVerifyPhoneNumberBinding
    private lateinit var verifyPhoneNumberViewModel: VerifyPhoneNumberViewModel
    /**
     * Holds the running countdown, or null when none runs; both onFinish and stopCountdown reset
     * it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from the start of the countdown until onFinish; while true, taps on the resend label
     * are ignored.
     */
    private var isTimerStarted = false
    private var signUpFlow: Boolean = false
    private var onlyPhoneVerification: Boolean = false

    /**
     * Set when code submission returns TOO_MANY_REQUESTS_ERROR; while set, saveOTPCode sends
     * nothing. Only a successful resend clears it again.
     */
    private var isTooManyRequestErrorFromOTPVerification = false
    /**
     * Set when a resend is rate-limited; nothing in this class clears it, so resending stays
     * blocked for the life of this instance.
     */
    private var isTooManyRequestErrorFromResend = false

    private var countryCodePrefix : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Actions are recorded by looking up a numeric id in eventsHashMap and queueing the
        // created event; the same pattern repeats for each user action below.
        eventsQueue.add(createEvent(eventsHashMap[1107]))
        initData()
        initView()
        setListeners()
    }

    private fun logOnScreenAnalytics() {
        AnalyticsTracker.logEvent("on_screen_verify_phone")
    }

    override fun initView() {
        if (signUpFlow) {
            binding.customToolbarCreate.visibility = View.VISIBLE
            binding.customToolbar.visibility = View.GONE
            binding.ivThird.visibility = View.VISIBLE
        }
        binding.phoneNumberLabel.text = globals.signupSession.phone_number
        binding.tvResendCodeLabel.paintFlags = binding.tvResendCodeLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The guard keeps a second countdown from being started if initView runs again while one
        // is active.
        if (!isTimerStarted) {
            // The value is used as a duration in milliseconds with a one-second tick, so 10100
            // gives a countdown of roughly ten seconds.
            startTimer(10100)
            isTimerStarted = true
        }
    }

    override fun initData() {
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes.
        verifyPhoneNumberViewModel = ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel::class.java);
        onlyPhoneVerification = intent.getBooleanExtra("only_phone_verification", false);
        signUpFlow = intent.getBooleanExtra("coming_from_signup", false);
        // If the extra is absent, calling toString() on the null result yields the text "null",
        // which is then sent with resend requests.
        countryCodePrefix = intent.getStringExtra("country_code_prefix").toString()
    }

    override fun onResume() {
        super.onResume()
        logOnScreenAnalytics()
    }

    override fun onDestroy() {
        stopCountdown()
        super.onDestroy()
    }

    override fun setListeners() {
        // The window resizes while the code field has focus so the layout shrinks above the
        // keyboard, and pans otherwise.
        binding.etVerificationCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            eventsQueue.add(createEvent(eventsHashMap[1101]))
            if(hasFocus) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        // Submits the code whenever the pin view's event callback passes true as its second
        // argument, in addition to the submit button.
        binding.etVerificationCode.setPinViewEventListener { pinview, hasFocus ->
            if (hasFocus)
                saveOTPCode();
        }
        binding.tvChangeNumberLabel.setOnClickListener(this)
        binding.tvResendCodeLabel.setOnClickListener(this)
        binding.tvDoThisLaterLabel.setOnClickListener(this)
        binding.customToolbar.setImageClickListener { view ->
            eventsQueue.add(createEvent(eventsHashMap[1105]))
            AnalyticsTracker.logClickPhoneVerified(0)
            this@VerifyPhoneNumberActivity.finishActivity(Constants.PHONE_VERIFICATION_BACK_PRESS);
        }

        binding.ivCreateBack.setOnClickListener {
            backPressedMoveToDashboard()
        }

        binding.btnVerifySubmit.setOnClickListener(this)
        // The submit button starts disabled and is enabled only at exactly four digits: three
        // typed digits keep it disabled, four enable it.
        buttonEnabled(false)
        binding.etVerificationCode.setTextChangeListener { value ->
            if (binding.etVerificationCode.value.length == 4) {
                buttonEnabled(true)
            } else {
                buttonEnabled(false)
            }
            // Any edit clears the error background that a failed submission put on the pin view.
            binding.etVerificationCode.setPinBackgroundRes(R.drawable.pin_view_bkg_normal)
        }
    }

    override fun onBackPressed() {
        // In the signup flow, back returns NUMBER_NOT_VERIFIED to the caller; otherwise the
        // default back behaviour applies.
        if (signUpFlow) {
            backPressedMoveToDashboard()
        } else {
            super.onBackPressed();
        }
    }

    private fun backPressedMoveToDashboard() {
        eventsQueue.add(createEvent(eventsHashMap[1105]))
        this@VerifyPhoneNumberActivity.finishActivity(Constants.NUMBER_NOT_VERIFIED);
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_verify_submit -> {
                eventsQueue.add(createEvent(eventsHashMap[1104]))
                saveOTPCode()
            }
            R.id.tv_change_number_label -> {
                eventsQueue.add(createEvent(eventsHashMap[1102]))
                stopCountdown();
                // Returns the caller's intent with the same result code the toolbar back button
                // uses, so changing the number is reported like going back.
                setResult(Constants.PHONE_VERIFICATION_BACK_PRESS, getIntent())
                finish()
            }
            R.id.tv_resend_code_label -> {
                eventsQueue.add(createEvent(eventsHashMap[1103]))
                // Resending is allowed only after the countdown has finished and no resend has
                // been rate-limited.
                if (!isTimerStarted && !isTooManyRequestErrorFromResend) {
                    resendOTPCode()
                }
            }
            R.id.tv_do_this_later_label -> {
                eventsQueue.add(createEvent(eventsHashMap[1106]))
                var params = Bundle()
                params.putString("phone_number", globals.signupSession.phone_number)
                AnalyticsTracker.logEvent("click_skip_verify_code", params)
                AnalyticsTracker.logClickPhoneVerified(0)
                this@VerifyPhoneNumberActivity.finishActivity(Constants.NUMBER_NOT_VERIFIED);
            }
        }
    }

    /**
     * Every result-returning exit goes through here, so the countdown is always cancelled before
     * the result is set and the screen finishes.
     */
    override fun finishActivity(finishCode: Int) {
        stopCountdown();
        setResult(finishCode, intent)
        finish()
    }

    /**
     * After a successful resend the rate-limit card is hidden, submission is allowed again, and
     * the button state is recomputed from the digits already entered.
     */
    private fun enableButtonAfterResendCodeSuccess() {
        binding.cvConfirmationCodeError.visibility = View.GONE
        isTooManyRequestErrorFromOTPVerification = false
        if (binding.etVerificationCode.value.length == 4) {
            buttonEnabled(true)
        } else {
            buttonEnabled(false)
        }
    }

    /**
     * Each call creates and observes a new result stream tied to this activity's lifecycle.
     */
    private fun resendOTPCode() {
        verifyPhoneNumberViewModel.resendOTPCode(
            resendCodeRequest = ResendCodeRequest(globals.signupSession.phone_number, countryCodePrefix)
        ).observe(this) {
            // The outer status describes the request itself; the response body carries its own
            // status, checked separately below.
            when (it.status) {
                SUCCESS -> {
                    hideLoading()
                    val resendCodeResponse = it.data
                    resendCodeResponse?.let {
                        // Body statuses other than the three handled here, or a null body, show
                        // nothing beyond hiding the loader.
                        when (resendCodeResponse.status) {
                            ResponseCodes.SUCCESS -> {
                                enableButtonAfterResendCodeSuccess()
                                var params = Bundle()
                                params.putString("phone_number", globals.signupSession.phone_number)
                                AnalyticsTracker.logEvent("click_resend_code", params)
                                showSuccessAlert(getString(R.string.code_sent_message))
                            }
                            ResponseCodes.INVALID_PHONE_NUMBER -> showErrorAlert(getString(R.string.phone_validation_error))

                            ResponseCodes.SAME_PHONE_NUMBER -> {
                                showErrorAlert(getString(R.string.duplicate_number))
                            }
                        }
                    }
                }

                LOADING -> {
                    showLoading()
                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // Passing this function as the retry action repeats the whole request,
                    // including building a new observer.
                    GeneralUtility.promptRetry(this@VerifyPhoneNumberActivity,::resendOTPCode)
                }
                TOO_MANY_REQUESTS_ERROR -> {
                    hideLoading()
                    binding.cvConfirmationCodeError.visibility = View.VISIBLE
                    // Only the resend path is blocked here; code submission stays possible.
                    isTooManyRequestErrorFromResend = true
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }

        }
    }

    /**
     * Clickability is what actually blocks taps; the background swap only shows the state.
     */
    private fun buttonEnabled(enable : Boolean) {
        if (enable) {
            binding.btnVerifySubmit.background = ContextCompat.getDrawable(this, R.drawable.button_background)
            binding.btnVerifySubmit.isClickable=true
        } else {
            binding.btnVerifySubmit.background = ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
            binding.btnVerifySubmit.isClickable=false
        }
    }

    private fun saveOTPCode() {
        // Once rate-limited, submission is skipped entirely, both from the button and from the pin
        // view callback.
        if(!isTooManyRequestErrorFromOTPVerification){
            verifyPhoneNumberViewModel.saveOtp(
                saveOtpCodeRequest = SaveOtpCodeRequest(globals.signupSession.phone_number, binding.etVerificationCode.value.toString())
            ).observe(this) {
                when (it.status) {
                    SUCCESS -> {
                        hideLoading()
                        val saveOtpCodeResponse = it.data
                        saveOtpCodeResponse?.let {
                            when (saveOtpCodeResponse.status) {
                                ResponseCodes.SUCCESS -> {
                                    // Marks the cached session user as verified and stores it back
                                    // before reporting NUMBER_VERIFIED to the caller.
                                    val user: UserObject = globals.session.user
                                    user.isMobileVerified = (true)
                                    globals.session.updateUser(user)
                                    AnalyticsTracker.logClickPhoneVerified(1)
                                    var params = Bundle()
                                    params.putString("phone_number", globals.signupSession.phone_number)
                                    AnalyticsTracker.logEvent("click_verify_pin_code", params)
                                    this@VerifyPhoneNumberActivity.finishActivity(Constants.NUMBER_VERIFIED)
                                }

                                ResponseCodes.INVALID_VERIFICATION_CODE -> {
                                    binding.etVerificationCode.setPinBackgroundRes(R.drawable.pin_view_bkg_error)
                                    // For a wrong code the server's own message is shown rather
                                    // than a fixed string.
                                    showErrorAlert(saveOtpCodeResponse.message)
                                }
                                else -> {
                                    binding.etVerificationCode.setPinBackgroundRes(R.drawable.pin_view_bkg_error)
                                    showErrorAlert(getString(R.string.something_went_wrong))
                                }
                            }
                        }
                    }

                    LOADING -> {
                        showLoading()
                    }

                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        GeneralUtility.promptRetry(this@VerifyPhoneNumberActivity,::saveOTPCode)
                    }

                    TOO_MANY_REQUESTS_ERROR -> {
                        hideLoading()
                        binding.cvConfirmationCodeError.visibility = View.VISIBLE
                        isTooManyRequestErrorFromOTPVerification = true
                        // Disabling the button here is undone only by
                        // enableButtonAfterResendCodeSuccess.
                        buttonEnabled(false)
                    }

                    else -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }

            }
        }
    }

    /**
     * Cancelling and dropping the timer stops further ticks from updating the views after the
     * screen is left.
     */
    private fun stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private fun startTimer(noOfMinutes: Int) {
        countDownTimer = object : CountDownTimer(noOfMinutes.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //Convert milliseconds into seconds
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                if (seconds >= 1) {
                    binding.tvResendCodeLabel.text = getString(R.string.resend_code) + " " + seconds
                } else {
                    binding.tvResendCodeLabel.text = getString(R.string.resend_code)
                }

                // With a 10100 ms start this fires after about 2.1 seconds; nothing hides the skip
                // label again once shown.
                if ((millisUntilFinished < 8000)) {
                    binding.tvDoThisLaterLabel.visibility = View.VISIBLE
                }
            }

            override fun onFinish() {
                binding.tvResendCodeLabel.text = getString(R.string.resend_code)
                countDownTimer = null
                // Clearing the flag here is what re-enables the resend label's click handling.
                isTimerStarted = false
            }
        }.start()
    }
}

/*
 * Lets the user enter a phone number, either to add or change it or as a step of sign-up, checks
 * it against the chosen country's rules, requests a verification code and then opens
 * VerifyPhoneNumberActivity. onCreate runs initData, then initView, then setListeners. initData
 * reads the intent extras, initView uses them to pick the starting country and set up the field,
 * and setListeners wires the field and buttons. selectedCountry is the shared state: initView and
 * the country bottom sheet (through getClickedObject) set it, and it drives the length filter,
 * hint, dialling prefix and every validity check. Submitting goes through changePhoneNumber and
 * then resendCode, whose success opens verification through the launcher registered in onStart;
 * that launcher's result code decides how this screen finishes.
 */
package com.midelix.phone

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.ProfileUpdatedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.ResendCodeRequest
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.CountryCodesUtility
import com.midelix.munchonlib.dto.CountryCodesModel
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.munchonlib.isPhoneNumberValid
import com.midelix.munchonlib.viewmodels.VerifyPhoneNumberViewModel
import com.midelix.phone.databinding.ActivityChangePhoneNumberBinding
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * The country bottom sheet reports a picked country back through
 * GenericAdapterCallback.getClickedObject, and the two buttons go through
 * View.OnClickListener.onClick.
 */
class ChangePhoneNumberActivity : MunchOnActivity(), View.OnClickListener, GenericAdapterCallback {
    private lateinit var binding: ActivityChangePhoneNumberBinding
    private var countryCodes: CountryCodesUtility? = null
    @Inject
    lateinit var lunchOnService: LunchOnService
    private var selectedCountry: CountryCodesModel? = null
    private var showPhoneNumberExplanation = false
    private var signUpFlow = false // True when opened from the sign-up flow
    /**
     * Created on the first onStart only; the null check keeps later onStart calls from registering
     * a second callback.
     */
    var startActivityForResult: ActivityResultLauncher<Intent>? = null
    private lateinit var verifyPhoneNumberViewModel: VerifyPhoneNumberViewModel
    private val MY_REQUEST_CODE = 42
    /**
     * Built by changePhoneNumber as "+" plus the country code plus the digits; resendCode reads it
     * for the request and for analytics.
     */
    private var completeNumber: String = ""
    /**
     * Cleared when the server answers TOO_MANY_REQUESTS_ERROR; nothing here sets it back, so
     * changePhoneNumber sends nothing more for the rest of this activity's life.
     */
    private var isNextButtonEnable = true


    override fun onStart() {
        super.onStart()
        // A verified or not-verified result is passed to this screen's own caller with the same
        // code. A back press from verification keeps this screen open. Any other code posts
        // ProfileUpdatedEvent on the bus and closes.
        if (startActivityForResult == null) startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            when (result.resultCode) {
                Constants.NUMBER_VERIFIED -> {
                    setResult(Constants.NUMBER_VERIFIED, intent)
                    finish()
                }
                Constants.NUMBER_NOT_VERIFIED -> {
                    setResult(Constants.NUMBER_NOT_VERIFIED, intent)
                    finish()
                }
                Constants.PHONE_VERIFICATION_BACK_PRESS -> {
                    // Stay on this screen
                }
                else -> {
                    Constants.BUS.post(ProfileUpdatedEvent())
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventsQueue.add(createEvent(eventsHashMap[1011]))
        // initData must run before initView, because initView reads countryCodes and signUpFlow,
        // which initData sets.
        initData()
        initView()
        setListeners()
    }

    override fun initData() {
        // Passing this as the callback routes country picks to getClickedObject.
        countryCodes = CountryCodesUtility(this, true, this)
        initBottomSheetData()
        verifyPhoneNumberViewModel = ViewModelProvider(this, viewModelFactory)[VerifyPhoneNumberViewModel::class.java]
        showPhoneNumberExplanation =
            intent.getBooleanExtra("showPhoneNumberRequiredReason", false)
        signUpFlow = intent.getBooleanExtra("coming_from_signup", false)
        // Pro configurations are requested only in the sign-up flow.
        if (signUpFlow) {
            getProConfigurations()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the rate-limit error card on every resume; isNextButtonEnable stays false, so
        // submitting still does nothing.
        binding.cvPhoneNumberError.visibility = View.GONE
    }

    override fun initView() {
        if (signUpFlow) {
            binding.customToolbarCreate.visibility = View.VISIBLE
            binding.customToolbar.visibility = View.GONE
            binding.tvSignUpHeading.visibility = View.VISIBLE
            buttonEnabled(false)
            binding.ivThird.visibility = View.VISIBLE
            // Starts from the utility's default country and switches to the entry whose prefix
            // equals the selected region's code, if there is one.
            selectedCountry = countryCodes?.defaultCountry
            countryCodes?.countryCodesList?.firstOrNull { it.country_code_prefix == RegionConfigs.selectedRegion.regionCode }?.let {
                selectedCountry = it
            }
            binding.regionFlag.setImageDrawable(
                selectedCountry?.flag_url?.let {
                    GeneralUtility.convertToDrawable(
                        it,
                        this
                    )
                }
            )
            binding.etPhoneNumber.hint = selectedCountry?.place_holder
            binding.etPhoneNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(selectedCountry?.max_length!!))
            binding.phoneCode.text = "+" + selectedCountry?.country_code.toString()
        } else {
            selectedCountry = countryCodes?.defaultCountry
            // Outside sign-up, the country matching the prefix saved on the session user is used
            // when it exists.
            countryCodes?.countryCodesList?.firstOrNull { it.country_code_prefix == globals.session.user.countryCodePrefix}?.let {
                selectedCountry = it
            }
            // setListeners runs after initView, so the text watcher is not attached yet. The
            // prefilled number therefore never goes through the validity check, and the button is
            // marked enabled directly.
            if (globals.session.user.phoneNumber.isNullOrEmpty().not()) {
                binding.customToolbar.setTitleText(getString(R.string.change_phone_number))
                binding.etPhoneNumber.setText(globals.session.user.phoneNumber)
                buttonEnabled(true)
            } else {
                binding.customToolbar.setTitleText(getString(R.string.addPhoneNumber))
                buttonEnabled(false)
                binding.etPhoneNumber.requestFocus()
            }
            binding.regionFlag.setImageDrawable(
                selectedCountry?.flag_url?.let {
                    GeneralUtility.convertToDrawable(
                        it,
                        this
                    )
                }
            )
            binding.etPhoneNumber.hint = selectedCountry?.place_holder
            binding.etPhoneNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(selectedCountry?.max_length!!))
            binding.phoneCode.text = "+" + selectedCountry?.country_code.toString()
            // The explanation banner is shown only outside sign-up, depending on the
            // showPhoneNumberRequiredReason extra.
            handlePhoneNumberExplanationVisibility()
        }
    }

    private fun getProConfigurations() {
        userViewModel.proConfigs(false).observe(this) {

        }
    }

    private fun handlePhoneNumberExplanationVisibility() {
        binding.needPhoneExplanation.isVisible = showPhoneNumberExplanation
    }

    override fun setListeners() {
        phoneNumberTextChangeListener()
        // This back button belongs to the sign-up toolbar that initView shows, and it always takes
        // the dashboard route.
        binding.ivCreateBack.setOnClickListener {
            backPressedMoveToDashboard()
        }

        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1003]))
            onBackPressed()
        }

        binding.btnPhoneSubmit.setOnClickListener(this)
        binding.countryContainer.setOnClickListener(this)
        binding.etPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                eventsQueue.add(createEvent(eventsHashMap[1001]))
                // The resize mode keeps the field and button above the keyboard while typing; pan
                // mode is restored when focus leaves.
                if (hasFocus) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                } else {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
    }

    override fun onBackPressed() {
        // In sign-up, back does not just close the screen. It waits for getMenuABTestKey and
        // returns NUMBER_NOT_ADDED.
        if (signUpFlow) {
            backPressedMoveToDashboard()
        } else {
            super.onBackPressed()
        }
    }

    private fun backPressedMoveToDashboard() {
        eventsQueue.add(createEvent(eventsHashMap[1003]))
        showLoading()
        // The loading indicator covers the wait. The result and finish happen only inside the
        // callback, once getMenuABTestKey calls back.
        getMenuABTestKey{
            hideLoading()
            setResult(Constants.NUMBER_NOT_ADDED, intent)
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_phone_submit -> {
                eventsQueue.add(createEvent(eventsHashMap[1002]))
               changePhoneNumber()
            }
            R.id.country_container -> {
                eventsQueue.add(createEvent(eventsHashMap[1004]))
                countryCodes?.mBottomSheetDialog?.show()
            }
        }
    }

    private fun initBottomSheetData() {
        countryCodes?.setBottomSheetClickListeners()
        countryCodes?.setCountryCodeBottomSheetHeight()
    }

    private fun phoneNumberTextChangeListener() {
        binding.etPhoneNumber.addTextChangedListener(
            object : PhoneNumberFormattingTextWatcher() {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The check always uses the current selectedCountry, so the same text can pass
                    // for one country and fail for another.
                    if (s.toString().isPhoneNumberValid(selectedCountry)) {
                        buttonEnabled(true)
                    } else {
                        buttonEnabled(false)
                    }
                }
            })
    }


    /**
     * Only the background changes; the button stays clickable. changePhoneNumber repeats the
     * validity and throttle checks itself.
     */
    private fun buttonEnabled(enable: Boolean) {
        if (enable) {
            binding.btnPhoneSubmit.background =
                ContextCompat.getDrawable(this, R.drawable.button_background)
        } else {
            binding.btnPhoneSubmit.background =
                ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
        }
    }


    internal fun changePhoneNumber() {

        // Spaces are removed before validation, so a number typed with spaces is checked and sent
        // as plain digits.
        val phoneNumber = binding.etPhoneNumber.text.toString().replace(" ", "")

        if (phoneNumber.isPhoneNumberValid(selectedCountry) && isNextButtonEnable) {
            // For example, country_code 44 and digits 7700900123 give "+447700900123".
            completeNumber = "+" + selectedCountry?.country_code.toString() + phoneNumber
            // The full number is stored on the sign-up session before the request is sent.
            globals.signupSession.phone_number = completeNumber
            binding.cvPhoneNumberError.visibility = View.GONE
            resendCode()
        }
    }

    private fun resendCode() {
        verifyPhoneNumberViewModel.resendOTPCode(false, ResendCodeRequest(completeNumber,
            selectedCountry?.country_code_prefix))
            .observe(this)
            {
                // Only LOADING leaves the spinner showing; every other status hides it first.
                when (it.status) {
                    LOADING ->  showLoading()
                    SUCCESS -> {
                        hideLoading()
                        val response = it.data
                        // A SUCCESS status with no body just hides the spinner and shows nothing.
                        if (response != null) {
                            when (response.status) {
                                ResponseCodes.SUCCESS -> {
                                    AnalyticsTracker.logEvent("click_send_verification",
                                        bundleOf(
                                            "phone_number" to completeNumber
                                        ));
                                    AnalyticsTracker.logAddPhone()
                                    // In sign-up, only the phone source is recorded. Otherwise the
                                    // session user is updated before verification, using the raw
                                    // field text, which may contain spaces, unlike completeNumber.
                                    if (signUpFlow) {
                                        globals.session.phoneSource = AnalyticsSourceConstants.SIGNUP.sourceName
                                    } else {
                                        val user: UserObject = globals.session.user
                                        user.phoneNumber = binding.etPhoneNumber.text.toString()
                                        user.phoneCode = "+" + selectedCountry?.country_code.toString()
                                        // This length is taken from the raw text, so any spaces
                                        // count toward it.
                                        user.phoneLength = binding.etPhoneNumber.text.length
                                        globals.session.updateUser(user)
                                    }
                                    val intent = Intent(applicationContext, VerifyPhoneNumberActivity::class.java)
                                    intent.putExtra("coming_from_signup", signUpFlow)
                                    intent.putExtra("country_code_prefix",
                                        selectedCountry?.country_code_prefix)
                                    // The safe call means nothing opens if the launcher has not
                                    // been registered.
                                    startActivityForResult?.launch(intent)
                                }
                                ResponseCodes.INVALID_PHONE_NUMBER -> showErrorAlert(getString(R.string.phone_validation_error))
                                ResponseCodes.SAME_PHONE_NUMBER -> showErrorAlert(
                                    getString(R.string.duplicate_number)
                                )
                                else -> showErrorAlert(
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        // The retry runs changePhoneNumber again, which revalidates the field's
                        // current text and rebuilds completeNumber instead of resending the old
                        // value.
                        GeneralUtility.promptRetry(this) {
                            this.changePhoneNumber()
                        }
                    }
                    TOO_MANY_REQUESTS_ERROR ->{
                        hideLoading()
                        // After a rate-limit response, both the flag and the grey background block
                        // further sends; the error card stays until the next onResume.
                        isNextButtonEnable = false
                        buttonEnabled(false)
                        binding.cvPhoneNumberError.visibility = View.VISIBLE
                    }
                    else -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
    }

    /**
     * The clicked object is cast to CountryCodesModel; position and callingID are ignored.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        val obj = clickedObj as CountryCodesModel
        binding.regionFlag.setImageDrawable(GeneralUtility.convertToDrawable(obj.flag_url,
            this))
        // selectedCountry and the new length filter are set before the field is cleared. The
        // watcher that setText triggers then checks the empty text against the new country.
        selectedCountry = obj
        binding.etPhoneNumber.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(obj.max_length))
        // Clearing the field drops digits that were entered for the previous country's format and
        // length.
        binding.etPhoneNumber.setText("")
        binding.etPhoneNumber.hint = obj.place_holder
        binding.phoneCode.text = "+" + obj.country_code.toString()
        countryCodes?.mBottomSheetDialog?.dismiss()
    }

}

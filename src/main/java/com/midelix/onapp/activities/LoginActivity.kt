/*
 * Runs a two-step email sign-in screen. In the first step, the typed email goes to the backend's
 * social-login call; the reply either reveals the password field or sends the address on to
 * SignUpActivity. In the second step, login stores the returned token and user in the shared
 * session. That success then chains through fetchGeneralConfigs, the menu A/B key lookup and
 * fetchProConfigurations, which finally opens Dashboard and finishes this activity.
 * isEmailVerified records the current step and steers the main button and the toolbar icon, while
 * formSubmitted turns on live email validation after the first attempt.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.midelix.account.ForgotPasswordActivity
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.models.LoginRequest
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.models.response.LoginResponse
import com.midelix.models.response.SubscriptionDetailsResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import com.midelix.onapp.databinding.ActivityLoginBinding
import com.midelix.restapi.retrofit.EMPTY_RESPONSE_ERROR
import com.midelix.restapi.retrofit.HTTP_SERVER_ERROR
import com.midelix.restapi.retrofit.HTTP_UNAUTHENTICATED_RESPONSE_ERROR
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Handles clicks for the password toggle, the forgot-password link, the main button and the terms
 * link itself through onClick. Every other listener is a lambda attached in setListeners.
 */
class LoginActivity : MunchOnActivity(), View.OnClickListener {

    /**
     * Stays false until verifyEmail first runs, then stays true for the life of the activity, so
     * from then on every edit to the email field is revalidated and its error view updated.
     */
    private var formSubmitted: Boolean = false
    /**
     * Holds 0 while only the email is shown and 1 once the backend reports that the account
     * exists. The toolbar icon and the main button branch only on the value 1.
     */
    private var isEmailVerified: Int = 0

    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * Assigned in onCreate before any other method touches a view, and every other method relies
     * on it being initialized.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Queues the event found under key 413 in eventsHashMap before any view setup, so it is
        // recorded once per creation of the activity.
        eventsQueue.add(
            createEvent(eventsHashMap[413])
        )
        initView()
        initData()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from ForgotPasswordActivity or the terms web view
        // logs the screen again.
        AnalyticsTracker.logEvent("on_screen_whats_your_email")
    }

    override fun initView() {
        binding.etEmailLogin.requestFocus()
    }

    override fun initData() {
        globals.signupSession.clearAndSaveReferCode()
    }

    override fun setListeners() {
        binding.svLogin.scrollListener(411)
        binding.showPwIcon.setOnClickListener(this)
        binding.forgotPw.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        // Pressing Done on the password keyboard calls login directly. Unlike the main button,
        // this path queues no click event.
        binding.etPasswordLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                true
            } else {
                false
            }
        }
        // Done on the email keyboard starts the email check. emailVerified switches this field to
        // IME_ACTION_NEXT, so in the password step the keyboard no longer offers Done here.
        binding.etEmailLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyEmail()
                true
            } else {
                false
            }
        }
        // In the password step the toolbar icon shows a back arrow and returns to the email step
        // without leaving the screen. In the email step it shows a cross and behaves like the back
        // button.
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(
                createEvent(eventsHashMap[408])
            )
            if (isEmailVerified == 1) {
                emailUnverified()
            } else {
                onBackPressed()
            }
        }
        binding.termsOfUseLogin.setOnClickListener(this)

        binding.etEmailLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Validation stays silent until the first submit, so the error view does not
                // appear while the user is still typing a first address.
                if (formSubmitted) {
                    GeneralUtility.isValidEmail(this@LoginActivity, binding.etEmailLogin, binding.emailError)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Scrolls to the bottom so the password field and the button stay in view above the
        // keyboard. Both the layout and the inner EditText queue event 402 when they gain focus,
        // so moving focus through both records it twice.
        binding.pwLayout.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(
                    createEvent(eventsHashMap[402])
                )
                binding.etPasswordLogin.isClickable = true
                binding.svLogin.fullScroll(View.FOCUS_DOWN)
            }
        }
        binding.etPasswordLogin.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[402]))

            }
        }
        // Mirrors the password layout listener for the email field, queueing event 401 and
        // scrolling to the bottom.
        binding.etEmailLogin.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[401]))
                binding.etEmailLogin.isClickable = true
                binding.svLogin.fullScroll(View.FOCUS_DOWN)
            }
        }

    }


    /**
     * Validates both fields in the same way, then copies email and password into signupSession
     * before opening SignUpActivity. Nothing is stored or logged if either check fails.
     */
    private fun moveToSignUp() {
        val emailBool = GeneralUtility.isValidEmail(this, binding.etEmailLogin, binding.emailError)
        val passwordBool = GeneralUtility.isValidPassword(this, binding.etPasswordLogin, binding.passwordError)
        if (emailBool && passwordBool) {
            AnalyticsTracker.logEvent("click_create_email_password", Bundle().apply {
                putString("email_id", binding.etEmailLogin.text.toString())
            })
            globals.signupSession.email = binding.etEmailLogin.text.toString()
            globals.signupSession.password = binding.etPasswordLogin.text.toString()
            startActivity(Intent(this, SignUpActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }

    /**
     * First step of sign-in. It sends only the email through socialLogin. On an HTTP success whose
     * body status is also SUCCESS, it parses the JSON body and branches on userExists: true shows
     * the password step, and false goes to sign-up. A non-success body status shows the server's
     * message instead.
     */
    fun verifyEmail() {
        formSubmitted = true
        if (GeneralUtility.isValidEmail(this, binding.etEmailLogin, binding.emailError)) {
            AnalyticsTracker.logEvent("click_next_on_email", Bundle().apply {
                putString("email_id", binding.etEmailLogin.text.toString())
            })
            // Each call registers a new observer, bound to this activity's lifecycle, on the
            // LiveData returned for that request.
            userViewModel.socialLogin(
                null, null, binding.etEmailLogin.text.toString(),
                null, null, false
            ).observe(this) {
                when (it.status) {
                    LOADING -> showLoading()
                    SUCCESS -> {
                        hideLoading()
                        val resp = it.data
                        if (resp?.status == ResponseCodes.SUCCESS) {
                            val loginResp = Gson().fromJson(
                                it.data?.body,
                                LoginResponse.LoginObject::class.java
                            )
                            if (loginResp.userExists) {
                                hideLoading()
                                emailVerified()
                            } else {
                                hideLoading()
                                gotoSignUp()

                            }
                        } else {
                            showErrorAlert(it.data?.message)
                        }
                    }
                    TOO_MANY_REQUESTS_ERROR -> {
                        hideLoading()
                        showErrorAlert(it.data?.message)
                    }
                    EMPTY_RESPONSE_ERROR -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))

                    }
                    else -> {
                        hideLoading()
                        GeneralUtility.promptRetry(this@LoginActivity) {
                            verifyEmail()
                        }
                    }
                }

            }
        }
    }

    /**
     * Switches the screen into the password step. The label, field and forgot link become visible,
     * the footer is hidden and the toolbar icon becomes a back arrow, which the toolbar listener
     * then treats as returning to the email step.
     */
    private fun emailVerified() {
        isEmailVerified = 1
        binding.customToolbar.setTitleText(resources.getString(R.string.login))
        binding.btnLogin.text = resources.getString(R.string.login)
        binding.passwordLabel.visibility = View.VISIBLE
        binding.pwLayout.visibility = View.VISIBLE
        binding.passwordLabel.text = getString(R.string.password)
        binding.etPasswordLogin.requestFocus()
        // The 100 ms delay lets the focus request settle before the soft keyboard is requested for
        // the password field.
        binding.etPasswordLogin.postDelayed({
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Implicit request, so the system may decide not to show the keyboard
            inputMethodManager.showSoftInput(binding.etPasswordLogin, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)

        binding.forgotPw.visibility = View.VISIBLE
        binding.footer.visibility = View.GONE
        binding.customToolbar.imageResource = ContextCompat.getDrawable(this, R.drawable.arrow_back)
        binding.etEmailLogin.imeOptions = EditorInfo.IME_ACTION_NEXT

    }

    /**
     * Reverses emailVerified and also clears any typed password and hides the inline error card.
     * It restores the main button's normal background and enabled state, undoing the lock applied
     * by login on TOO_MANY_REQUESTS_ERROR, which makes it the only shown path that re-enables that
     * button.
     */
    private fun emailUnverified() {
        isEmailVerified = 0
        binding.customToolbar.setTitleText(resources.getString(R.string.login_activity_title1))
        binding.btnLogin.text = resources.getString(R.string.continue_title)
        binding.passwordLabel.visibility = View.INVISIBLE
        binding.pwLayout.visibility = View.INVISIBLE
        binding.etPasswordLogin.setText("")
        binding.forgotPw.visibility = View.INVISIBLE
        binding.footer.visibility = View.VISIBLE
        binding.customToolbar.imageResource = ContextCompat.getDrawable(this, R.drawable.ic_cross)
        binding.etEmailLogin.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.cvLoginError.visibility = View.GONE
        binding.btnLogin.background =
            ContextCompat.getDrawable(this, R.drawable.button_background)
        binding.btnLogin.isClickable = true
        binding.btnLogin.isEnabled = true
    }

    /**
     * Only the email is carried into signupSession here. Any password in the session is left as it
     * was.
     */
    private fun gotoSignUp() {
        globals.signupSession.email = binding.etEmailLogin.text.toString()
        startActivity(Intent(this, SignUpActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

    }

    /**
     * Second step of sign-in. It checks the fields locally before any request: a blank or invalid
     * email gives login_email_error, and a blank password gives login_pw_error. For example, a
     * valid email with a password of three spaces fails isNullOrBlank and shows the password
     * alert, with no network call.
     */
    fun login() {
        if (binding.etEmailLogin.text.isNullOrBlank() || !Constants.isValidEmail(binding.etEmailLogin.text)) {
            showErrorAlert(resources.getString(R.string.login_email_error))
        } else if (binding.etPasswordLogin.text.isNullOrBlank()) {
            showErrorAlert(
                resources.getString(R.string.login_pw_error)
            )
        } else {
            AnalyticsTracker.logEvent("click_login_email_password", Bundle().apply {
                putString("email_id", binding.etEmailLogin.text.toString())
            })
            userViewModel.login(
                true, LoginRequest(
                    password = binding.etPasswordLogin.text.toString(),
                    username = binding.etEmailLogin.text.toString()
                )
            ).observe(this,
                { resource ->
                    when (resource.status) {
                        // HTTP success does not yet mean the credentials were accepted.
                        // onLoginResponse still checks the status carried in the body.
                        SUCCESS -> {
                            hideLoading()
                            onLoginResponse(resource.data)
                        }
                        MAINTENANCE_ERROR, HTTP_SERVER_ERROR -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                        }
                        // Shows the lock message inline and disables the main button. It stays
                        // disabled until emailUnverified runs from the toolbar icon.
                        TOO_MANY_REQUESTS_ERROR -> {
                            hideLoading()
                            binding.cvLoginError.visibility = View.VISIBLE
                            binding.tvLoginError.text = getString(R.string.account_temporarily_locked)
                            binding.btnLogin.background =
                                ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
                            binding.btnLogin.isClickable = false
                            binding.btnLogin.isEnabled = false
                        }
                        HTTP_UNAUTHENTICATED_RESPONSE_ERROR -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.invalid_credentials_msg))
                        }
                        LOADING -> {
                            showLoading()
                        }
                        // The retry reruns login, so the fields are checked again and the current
                        // values are sent.
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            GeneralUtility.promptRetry(this) {
                                login()
                            }
                        }
                        else -> {
                            // Any other status is reported as an error
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                        }

                    }
                })
        }
    }

    /**
     * A null body returns without any message. Loading has already been hidden by the caller.
     */
    private fun onLoginResponse(resp: LoginResponse?) {
        if (resp == null) return
        when (resp.status) {
            ResponseCodes.SUCCESS -> {
                // The body is a JSON string. A null parse result is reported as a generic error,
                // and nothing is written to the session.
                val loginResp = Gson().fromJson(resp.body, LoginResponse.LoginObject::class.java)
                if (loginResp == null) {
                    showErrorAlert(getString(R.string.something_went_wrong))
                } else {
                    // Saves Token data
                    loginResp.userToken?.let { token ->
                        globals.session.tokenType = token.token_type
                        // Without a userToken object the previous token fields in the session are
                        // left unchanged.
                        globals.session.accessToken = token.access_token
                    }
                    // Saves User data
                    globals.session.loggedIn = true
                    // loggedIn and the user are stored before the follow-up calls below, which
                    // read globals.session.
                    globals.session.updateUser(loginResp.user)
                    (OneTimePreferences.getInstance()).showPriceFAQContainer = true

                    //saving language preference on backend as soon as user logs in.
                    if (RegionConfigs.isSaudiRegion()) {
                        // The result is ignored because the observer body is empty. A failure here
                        // does not interrupt the sign-in chain.
                        userViewModel.savePreferredLanguage(
                            false,
                            SaveLanguageRequest(LanguageConfigs.selectedLanguage.languageCode)
                        ).observe(this, { resource ->
                        })
                    }

                    // After these setup calls, fetchGeneralConfigs continues the chain that ends
                    // on Dashboard.
                    resetFreshChat()
                    initializeConfigurations()
                    AnalyticsTracker.logLoginEvent()
                    fetchGeneralConfigs()
                    if (shouldPostAppVersion()) {
                        postAppVersion()
                    }
                }
            }

            // Body status 804 shows the server's own message in the inline error card. Every other
            // status not matched above shows the generic text.
            804 -> {
                binding.cvLoginError.visibility = View.VISIBLE
                binding.tvLoginError.text = resp.message
            }

            else -> {
                binding.cvLoginError.visibility = View.VISIBLE
                binding.tvLoginError.text = getString(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Runs after login. On success, a saved location type of COMPANY is switched to HOME when
     * GeneralUtility.isCompanyDefault returns true for the user's company. Loading is hidden only
     * inside the A/B key callback, so the spinner stays until that lookup finishes.
     */
    private fun fetchGeneralConfigs() {
        userViewModel.generalConfig(true)
            .observe(this, {
                when (it.status) {
                    SUCCESS -> {
                        val resp = it.data
                        if (resp != null && resp.status == ResponseCodes.SUCCESS) {
                            if (globals.session.locationTypeSelected == LocationTypes.COMPANY.id && GeneralUtility.isCompanyDefault(
                                    globals.session.user.companyId, this
                                )
                            ) {
                                globals.session.locationTypeSelected = LocationTypes.HOME.id
                            }
                            getMenuABTestKey(this) {
                                hideLoading()
                                fetchProConfigurations()
                            }
                        } else {
                            // A non-success body only hides loading. The user stays on this
                            // screen, although the session has already been marked as logged in.
                            hideLoading()
                        }

                    }
                    LOADING -> {
                        //Show loading indicator
                        showLoading()
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        //Hide Loading indicator
                        //Show alert dialog
                        hideLoading()
                        // This retry calls login, not fetchGeneralConfigs, so the whole sign-in
                        // request is repeated with the current field values.
                        GeneralUtility.promptRetry(this) {
                            login()
                        }
                    }
                    else -> {
                        hideLoading()
                        //Hide Loading indicator
                        //Show alert dialog
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            })
    }

    /**
     * Last step of the chain. On success it opens Dashboard with prompt_for_pro set to true, using
     * NEW_TASK and CLEAR_TASK so that this screen is not kept beneath it, and also calls finish.
     */
    fun fetchProConfigurations() {
        userViewModel.proConfigs(true).observe(this,
            { resource ->
                when (resource.status) {
                    SUCCESS -> {
                        val resp: SubscriptionDetailsResponse? = resource.data
                        if (resp != null) {
                            if (resp.status == ResponseCodes.SUCCESS) {
                                hideLoading()
                                val intent = Intent(applicationContext, Dashboard::class.java).apply {
                                    putExtra("prompt_for_pro", true)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                                startActivity(intent)
                                finish()
                            } else {
                                // A non-success or null response only hides loading and shows no
                                // message, leaving the user on this screen.
                                hideLoading()
                            }
                        } else {
                            hideLoading()
                        }
                    }

                    LOADING -> {
                        //Show loading indicator
                        showLoading()
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        //Hide Loading indicator
                        //Show alert dialog
                        hideLoading()
                        GeneralUtility.promptRetry(this@LoginActivity) {
                            fetchProConfigurations()
                        }
                    }
                    else -> {
                        //Hide Loading indicator
                        //Show alert dialog
                        hideLoading()
                        // Calls AlertAndDialogUtility directly with this activity, where the other
                        // branches use showErrorAlert.
                        AlertAndDialogUtility.showErrorAlert(
                            this@LoginActivity,
                            getString(R.string.something_went_wrong)
                        )

                    }
                }

            }
        )
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. Clicks on any other view fall through every branch
        // and do nothing.
        when (v?.id) {
            binding.showPwIcon.id -> {
                // The field's tag records whether the password is visible. Any tag other than the
                // string "0", including an unset tag, takes the else branch, which masks the text
                // and sets the tag to "0".
                if (binding.etPasswordLogin.tag == "0") {
                    binding.etPasswordLogin.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.showPwIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.hide_pw_2
                        )
                    )
                    binding.etPasswordLogin.tag = "1"
                    eventsQueue.add(
                        createEvent(eventsHashMap[409])
                    )
                } else {
                    binding.etPasswordLogin.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.showPwIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.show_pw_2
                        )
                    )
                    binding.etPasswordLogin.tag = "0"
                    eventsQueue.add(
                        createEvent(eventsHashMap[410])
                    )
                }
            }
            binding.forgotPw.id -> {
                eventsQueue.add(
                    createEvent(eventsHashMap[406])
                )

                // ForgotPasswordActivity is started without finishing this activity, so back
                // returns to the login screen.
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }
            binding.btnLogin.id -> {
                // The main button follows the current step: login in the password step and the
                // email check otherwise, each queueing its own event first.
                if (isEmailVerified == 1) {
                    eventsQueue.add(
                        createEvent(eventsHashMap[404])
                    )
                    login()
                } else {
                    eventsQueue.add(
                        createEvent(eventsHashMap[403])
                    )
                    verifyEmail()
                }
            }
            binding.termsOfUseLogin.id -> {
                eventsQueue.add(
                    createEvent(eventsHashMap[407])
                )

                // Opens the terms of use URL in GeneralWebViewActivity after queueing event 407.
                GeneralUtility.openWebView(
                    this,
                    URLs.getInstance().TERMS_OF_USE_URL,
                    false,
                    activityClass = GeneralWebViewActivity::class.java
                )
            }
        }
    }
}

/*
 * Collects a full name, phone number and email, checks them locally, asks SafetyNet for a
 * reCAPTCHA token, then sends all four through UserViewModel.updateProfile and reports the outcome
 * in an alert. Control runs from the connect button through submit, validateForm, getCaptchaToken
 * and saveHrInformation, and each step runs only when the step before it succeeded. The binding,
 * root view and view model are set up once, on the first onCreateView, and reused after that.
 * Focus changes, clicks and scrolling also add events to the shared events queue, each built from
 * a numeric key.
 */
package com.midelix.account.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.safetynet.SafetyNet
import com.midelix.account.R
import com.midelix.account.databinding.FragmentConnectHrBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.getEventsHashMap
import com.midelix.autoeventloggin.getEventsQueue
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.UpdateUserRequest
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import javax.inject.Inject

class ConnectHRFragment : BaseFragment() {
    /**
     * Nullable because it stays null until the first onCreateView inflates the layout; the
     * validators unwrap it with !!, so they may only run after that.
     */
    private var binding: FragmentConnectHrBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: UserViewModel
    /**
     * Keeps the first inflated root so that later onCreateView calls return the same view
     * hierarchy instead of inflating a new one.
     */
    var rootV: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on the first call, so the view model, the listeners and the 8008 event
        // are each created once for this fragment instance.
        if (rootV == null) {
            binding = FragmentConnectHrBinding.inflate(inflater, container, false)
            getEventsQueue()
                .add(createEvent(getEventsHashMap().get(8008)))
            initView()
            // Must run before any submit, because saveHrInformation reads the lateinit viewModel.
            initData()
            setListeners()
            rootV = binding?.root
            return binding?.root
        } else {
            // On later calls nothing is re-inflated or re-registered, and binding still points at
            // this cached hierarchy.
            return rootV
        }
    }

    private fun initData() {
        initializeViewModel()
    }

    private fun setListeners() {
        scrollListener(binding?.hrConnectScrollContainer, 8005)
        binding?.customToolbar?.setImageClickListener(View.OnClickListener {
            getEventsQueue().add(
                createEvent(
                    getEventsHashMap().get(
                        8007
                    )
                )
            )
            // Back navigation is handed to the activity, after the 8007 event has been queued.
            activity?.onBackPressed()
        })
        binding?.connButton?.setOnClickListener {
            getEventsQueue().add(
                createEvent(
                    getEventsHashMap().get(
                        8004
                    )
                )
            )
            submit()
        }
        binding?.fullName?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                getEventsQueue().add(
                    createEvent(
                        getEventsHashMap().get(
                            8001
                        )
                    )
                )
        }
        binding?.phoneNumber?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                getEventsQueue().add(
                    createEvent(
                        getEventsHashMap().get(
                            8002
                        )
                    )
                )
        }
        binding?.email?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                getEventsQueue().add(
                    createEvent(
                        getEventsHashMap().get(
                            8003
                        )
                    )
                )
        }
    }

    private fun initView() {

    }


    /**
     * Validation comes first, so no captcha request is made while any field still shows an error.
     */
    fun submit() {
        if (validateForm())
            getCaptchaToken()

    }

    /**
     * Nothing happens if the fragment has no activity. A non-empty token moves on to
     * saveHrInformation, while an empty token or a failed request shows the generic error alert
     * instead.
     */
    fun getCaptchaToken() {
        activity?.let { it ->
            val recaptchaApiKey = it.getString(R.string.recaptcha_site_key)
            val client = SafetyNet.getClient(it)
            client.verifyWithRecaptcha(recaptchaApiKey)
                .addOnSuccessListener { response ->
                    if (response.tokenResult.length > 0) {
                        saveHrInformation(response.tokenResult)
                    } else {
                        //Failed to get valid User Response Token
                        showErrorAlert()
                    }

                }
                .addOnFailureListener { e ->
                    //RecaptchaError
                    showErrorAlert()
                }
        }
    }

    /**
     * Shows the same generic message for captcha failures and maintenance errors, and does nothing
     * once the fragment is detached.
     */
    private fun showErrorAlert() {
        val errorMessage = activity?.getString(R.string.something_went_wrong)
        activity?.let { AlertAndDialogUtility.showErrorAlert(it, errorMessage) }
    }

    /**
     * The token is sent together with the three field values. The LiveData is observed with
     * viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun saveHrInformation(tokenResult: String) {
        activity?.let { itActivity ->
            val name = binding?.fullName?.text.toString()
            val phoneNumber = binding?.phoneNumber?.text.toString()
            val email = binding?.email?.text.toString()
            viewModel.updateProfile(
                true,
                UpdateUserRequest(
                    email = email,
                    fullName = name,
                    phone = phoneNumber,
                    captchaToken = tokenResult
                )
            ).observe(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    LOADING -> {
                        showLoading()
                    }
                    // Calling getCaptchaToken again repeats the captcha step and, if a token comes
                    // back, builds and observes a new request.
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        // Let the user retry with a fresh captcha token
                        GeneralUtility.promptRetry(itActivity, { getCaptchaToken() })
                    }
                    MAINTENANCE_ERROR -> {
                        hideLoading()
                        showErrorAlert()
                    }
                    else -> {
                        // This branch handles SUCCESS and every status not matched above, and
                        // takes the alert text from the response data.
                        hideLoading()
                        val data = resource.data
                        when (resource.status) {
                            SUCCESS -> AlertAndDialogUtility.showSuccessAlert(
                                itActivity,
                                data?.message
                            )
                            else -> AlertAndDialogUtility.showErrorAlert(
                                itActivity,
                                data?.message
                            )
                        }

                    }
                }
            })
        }
    }

    private fun initializeViewModel() {
        // The view model is scoped to this fragment, so it lasts as long as the fragment does
        // rather than its view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }


    /*
    *
    * Validates the entire form and return true/false
    * */
    private fun validateForm(): Boolean {
        // All three checks run before their results are combined, so every invalid field shows its
        // error at once. Phone is checked before name, so if both are blank, focus ends on the
        // name field.
        val isPhoneValid =
            isValidEditText(binding?.phoneNumber!!, binding?.phoneNumberError!!)
        val isNameValid = isValidEditText(binding?.fullName!!, binding?.fullNameError!!)
        val emailValid: Boolean = isValidEmail(binding?.email!!, binding?.emailError!!)
        // The form counts as valid only when all three checks pass.
        return isNameValid && emailValid && isPhoneValid
    }

    /**
     * Validates the basic edittext field and return true/false
     */
    private fun isValidEditText(editText: EditText, errorTextView: TextView): Boolean {
        // A field that holds only spaces counts as empty. It gets the error background and takes
        // focus, so the last blank field checked keeps the focus.
        return if (editText.text.trim().isBlank()) {
            errorTextView.visibility = View.VISIBLE
            editText.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.edittext_error_background) }
            editText.requestFocus()
            false

        } else {
            errorTextView.visibility = View.GONE
            editText.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.edittext_background) }
            true
        }
    }

    /**
     * Validates the Edittext , Especially for the email field
     * return true/false
     */
    private fun isValidEmail(editText: EditText, errorTextView: TextView): Boolean {
        // Email has two error messages, one for an empty field and one for a malformed address.
        // Unlike the other fields, it does not take focus.
        return if (editText.text.isBlank()) {
            errorTextView.text = resources.getString(R.string.email_required)
            errorTextView.visibility = View.VISIBLE
            editText.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.edittext_error_background) }
            false

        } else if (!Constants.isValidEmail(editText.text)) {
            errorTextView.text = resources.getString(R.string.email_validation_error)
            errorTextView.visibility = View.VISIBLE
            editText.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.edittext_error_background) }
            false
        } else {
            // The error text is cleared and hidden, and the normal background is restored, so a
            // field fixed on a later submit no longer shows its old error.
            errorTextView.text = ""
            errorTextView.visibility = View.GONE
            editText.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.edittext_background) }
            true
        }
    }

}

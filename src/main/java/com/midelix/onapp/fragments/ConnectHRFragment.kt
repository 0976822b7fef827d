/*
 * Collects a full name, phone number and email, checks them locally, gets a reCAPTCHA token
 * through SafetyNet and sends all four to the user view model's profile update, then shows an
 * alert with the result. onCreateView inflates the layout, queues an analytics event, builds the
 * view model and wires the listeners, so the view model exists before any click can reach
 * saveHrInformation. Each focus, toolbar, button and scroll interaction queues an event looked up
 * by a numeric key in eventsHashMap. Field values live only in the inflated view's EditTexts and
 * are read again on each save.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.safetynet.SafetyNet
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.UpdateUserRequest
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import javax.inject.Inject

class ConnectHRFragment : BaseFragment() {

    /**
     * Set in onCreateView; every findViewById below goes through it, so calling these methods
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentView: View
    private lateinit var viewModel: UserViewModel

    /**
     * Must be injected before onCreateView, because initData passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.fragment_connect_hr, container, false)
        // The cast to EventData throws if the key has no entry, since a null lookup cannot be cast
        // to a non-null type.
        eventsQueue.add(createEvent(eventsHashMap[8008] as EventData))
        initView()
        initData()
        setListeners()
        return fragmentView
    }

    private fun initData() {
        initializeViewModel()
    }

    private fun setListeners() {
        scrollListener(fragmentView.findViewById<ScrollView>(R.id.hr_connect_scroll_container), 8005)
        fragmentView.findViewById<CustomToolbar>(R.id.custom_toolbar).setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[8007] as EventData))
            activity?.onBackPressed()
        }
        fragmentView.findViewById<Button>(R.id.conn_button).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[8004] as EventData))
            submit()
        }

        // Events are queued only when a field gains focus, not when it loses it.
        fragmentView.findViewById<EditText>(R.id.full_name).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[8001] as EventData))
            }
        }

        fragmentView.findViewById<EditText>(R.id.phone_number).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[8002] as EventData))
            }
        }

        fragmentView.findViewById<EditText>(R.id.email).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[8003] as EventData))
            }
        }
    }

    /**
     * A captcha is requested only after all three fields pass validation.
     */
    fun submit() {
        if (validateForm()) {
            getCaptchaToken()
        }
    }

    fun getCaptchaToken() {
        // The token request is asynchronous; activity!! throws if the fragment is detached when
        // submit runs.
        SafetyNet.getClient(activity!!).verifyWithRecaptcha(activity!!.getString(R.string.recaptcha_site_key))
            .addOnSuccessListener {
                // The result can arrive after the fragment is detached or its view destroyed, so
                // the callback stops there rather than reading fields or observing with a missing
                // view lifecycle owner.
                if (activity == null || view == null) return@addOnSuccessListener
                // An empty token is treated the same as a failed request.
                if (it.tokenResult.length > 0) {
                    saveHrInformation(it.tokenResult)
                } else {
                    showErrorAlert()
                }
            }.addOnFailureListener {
                if (activity == null || view == null) return@addOnFailureListener
                showErrorAlert()
            }
    }

    private fun showErrorAlert() {
        AlertAndDialogUtility.showErrorAlert(activity!!, activity!!.getString(R.string.something_went_wrong))
    }

    private fun saveHrInformation(tokenResult: String) {

        // Values are read when the token arrives, so edits made while the captcha was pending are
        // the ones sent.
        var fullName = fragmentView.findViewById<EditText>(R.id.full_name).text.toString()
        var contact = fragmentView.findViewById<EditText>(R.id.phone_number).text.toString()
        var email = fragmentView.findViewById<EditText>(R.id.email).text.toString()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.updateProfile(
            true,
            UpdateUserRequest(email = email, fullName = fullName, phone = contact, captchaToken = tokenResult)
        ).observe(viewLifecycleOwner, { resource ->
            when (resource.status) {

                LOADING -> {
                    showLoading()
                }

                SUCCESS -> {

                    var responseData = resource.data
                    // A transport-level SUCCESS can still carry a server status other than
                    // ResponseCodes.SUCCESS; that case shows the server's message as an error.
                    if (responseData?.status == ResponseCodes.SUCCESS) {
                        hideLoading()
                        AlertAndDialogUtility.showSuccessAlert(activity!!, responseData?.message)
                    } else {
                        hideLoading()
                        AlertAndDialogUtility.showErrorAlert(activity!!, responseData?.message)
                    }
                }

                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert()
                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // Retrying requests a new captcha token instead of reusing the old one, so the
                    // whole captcha and save path repeats with the current field values.
                    GeneralUtility.promptRetry(activity!!, {
                        getCaptchaToken()
                    })
                }

                else -> {
                    hideLoading()
                    val responseData = resource.data
                    AlertAndDialogUtility.showErrorAlert(activity!!, responseData?.message)
                }
            }
        })
    }

    private fun initView() {
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }

    /**
     * All three checks run before the results are combined, so every invalid field shows its error
     * at once. Phone is checked before full name, so if both are blank, focus ends on the full
     * name field.
     */
    private fun validateForm(): Boolean {
        val isValidContact = isValidEditText(
            fragmentView.findViewById(R.id.phone_number),
            fragmentView.findViewById(R.id.phone_number_error)
        )
        val isValidFullName = isValidEditText(
            fragmentView.findViewById(R.id.full_name),
            fragmentView.findViewById(R.id.full_name_error)
        )
        val isValidEmail = isValidEmail(
            fragmentView.findViewById(R.id.email),
            fragmentView.findViewById(R.id.email_error)
        )
        return isValidFullName && isValidEmail && isValidContact
    }

    private fun isValidEditText(editText: EditText, errorTextView: TextView): Boolean {
        val editTextValue = editText.text
        // Whitespace-only input such as three spaces counts as empty and fails.
        if (editTextValue.trim().isBlank()) {
            errorTextView.visibility = View.VISIBLE
            // Swapping the background marks the field visually; the else branch restores the
            // normal drawable, so correcting a field clears its error on the next submit.
            editText.background =
                ContextCompat.getDrawable(activity!!, R.drawable.edittext_error_background)
            editText.requestFocus()
            return false
        } else {
            errorTextView.visibility = View.GONE
            editText.background = ContextCompat.getDrawable(activity!!, R.drawable.edittext_background)
            return true
        }
    }

    /**
     * Unlike isValidEditText, this does not request focus, and it sets its own message text
     * because two different errors share one view.
     */
    private fun isValidEmail(editText: EditText, errorTextView: TextView): Boolean {
        val editTextValue = editText.text
        // Blank is checked first, so an empty field shows the required message rather than the
        // format message.
        if (editTextValue.isBlank()) {
            errorTextView.text = resources.getString(R.string.email_required)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(activity!!, R.drawable.edittext_error_background)
            return false
        } else if (!Constants.isValidEmail(editTextValue)) {
            errorTextView.text = resources.getString(R.string.email_validation_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(activity!!, R.drawable.edittext_error_background)
            return false
        } else {
            // The message is cleared as well as hidden, so stale text is not left in the view.
            errorTextView.text = ""
            errorTextView.visibility = View.GONE
            editText.background = ContextCompat.getDrawable(activity!!, R.drawable.edittext_background)
            return true
        }
    }
}

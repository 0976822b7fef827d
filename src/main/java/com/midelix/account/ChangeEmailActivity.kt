/*
 * Lets the signed-in user replace the email stored in the session, with the field prefilled from
 * globals.session.user. onCreate inflates the binding, fills the field in initView and then wires
 * the listeners. The submit button calls submit, which validates the field and only sends an
 * UpdateUserRequest through userViewModel if it passes; the result is observed with this activity
 * as lifecycle owner. A confirmed success copies the typed email into the session user, posts
 * ProfileUpdatedEvent on Constants.BUS and finishes after the success alert. Failures show an
 * alert or a retry prompt, and the toolbar, button and field focus each queue a logging event.
 */
package com.midelix.account

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midelix.account.databinding.ActivityChangeEmailBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.ProfileUpdatedEvent
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.UpdateUserRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

class ChangeEmailActivity : MunchOnActivity() {
    private lateinit var binding: ActivityChangeEmailBinding
    /**
     * Turns validation on; submit sets it to true before calling validateForm, so on that path the
     * field is always checked.
     */
    private var formSubmitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        setListeners()

        // Adding event
        eventsQueue.add(createEvent(eventsHashMap[2004]))
    }

    override fun initData() {

    }

    override fun initView() {
        // The field starts with the current session email, so submitting unchanged text resends
        // the same address.
        binding.email.setText(globals.session.user.email)
    }

    override fun setListeners() {
        binding.customToolbar.setImageClickListener {
            // Adding event
            eventsQueue.add(createEvent(eventsHashMap[2001]))

            onBackPressed()
        }

        binding.emailChangeSubmit.setOnClickListener {
            // Adding event
            eventsQueue.add(createEvent(eventsHashMap[2003]))

            submit()
        }

        // Only gaining focus queues an event; losing focus does nothing.
        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Adding event
                eventsQueue.add(createEvent(eventsHashMap[2002]))
            }
        }
    }

    fun submit() {
        formSubmitted = true
        if (validateForm()) {
            // Only the email comes from the field; first name, last name and companyId are copied
            // from the session user, so the update leaves them as they are.
            userViewModel.updateProfile(updateUserRequest = UpdateUserRequest(globals.session.user.firstName, globals.session.user.lastName, binding.email.text.toString(), globals.session.user.companyId)).observe(this) {
                    apiResponse ->
                when(apiResponse.status) {
                    LOADING -> showLoading()
                    SUCCESS -> {
                        hideLoading()
                        // A SUCCESS response can still carry a server status other than
                        // ResponseCodes.SUCCESS; that case and null data both fall to the error
                        // alert with the server's message.
                        if(apiResponse.data?.status == ResponseCodes.SUCCESS) {
                            // The session user is changed only after the server confirms, by
                            // mutating the same object and handing it to updateUser.
                            val user = globals.session.user
                            user.email = binding.email.text.toString()
                            globals.session.updateUser(user)

                            Constants.BUS.post(ProfileUpdatedEvent())
                            showSuccessAlert(apiResponse.data?.message) {
                                finish()
                            }

                        } else {
                            showErrorAlert(apiResponse.data?.message)
                        }
                    }

                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        // The retry calls submit again, which revalidates the current text and
                        // starts a new request.
                        GeneralUtility.promptRetry(this, {submit()})
                    }
                    else -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    private fun validateForm(): Boolean {
        return if(!formSubmitted) {
            true
        } else {
            isValidEmail(binding.email, binding.emailError)
        }
    }

    /**
     * Checks blank text first and then Constants.isValidEmail; the first failure sets its own
     * message and the error background. For example, text of only spaces fails as required, while
     * any non-blank text goes on to the format check.
     */
    private fun isValidEmail(editText: EditText, errorTextView: TextView): Boolean {
        return if (editText.text.isBlank()) {
            errorTextView.text = getString(R.string.email_required_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            false
        } else if(!Constants.isValidEmail(editText.text)) {
            errorTextView.text = getString(R.string.email_validation_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            false;
        } else {
            // On success the error text is cleared and hidden with INVISIBLE, so its layout space
            // stays reserved.
            errorTextView.text = ""
            errorTextView.visibility = View.INVISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_background)
            true;
        }
    }
}

/*
 * Lets the signed-in user edit the first and last name kept in the session. onCreate inflates the
 * binding, sets the toolbar title, fills both fields from globals.session.user and then wires the
 * listeners. The activity is itself the submit button's click listener, and onClick routes that
 * button to submit. submit validates both fields and only then sends an UpdateUserRequest through
 * userViewModel, reacting to LOADING, SUCCESS, INTERNET_CONNECTION_ERROR and any other status. On
 * a confirmed success the typed names are written into the session user, ProfileUpdatedEvent is
 * posted on Constants.BUS and the activity finishes after the success alert.
 */
package com.midelix.account

import android.view.View
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midelix.account.databinding.ActivityChangeUserNameBinding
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

class ChangeUserNameActivity : MunchOnActivity(), View.OnClickListener {
    private lateinit var binding: ActivityChangeUserNameBinding
    /**
     * submit sets this to true before calling validateForm, so validation always runs on that
     * path.
     */
    private var formSubmitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeUserNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        setListeners()
        // Adding event
        eventsQueue.add(createEvent(eventsHashMap[1905]))
    }

    override fun initData() {

    }

    override fun initView() {
        setHeaderTitle()
        binding.etFirstName.setText(globals.session.user.firstName)
        binding.etLastName.setText(globals.session.user.lastName)
    }

    private fun setHeaderTitle() {
        binding.customToolbar.setTitleText(getString(R.string.change_details))
    }

    override fun setListeners() {
        binding.customToolbar.setImageClickListener {
            // Adding event
            eventsQueue.add(createEvent(eventsHashMap[1901]))

            onBackPressed()
        }

        // The activity's own onClick handles this button, matched by its view id.
        binding.usernameChangeSubmit.setOnClickListener(this)

        binding.etFirstName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Adding event
                eventsQueue.add(createEvent(eventsHashMap[1902]))
            }
        }

        binding.etLastName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Adding event
                eventsQueue.add(createEvent(eventsHashMap[1903]))
            }
        }
    }

    fun submit() {

        formSubmitted = true
        if (validateForm()) {

            // Names go out exactly as typed, including any leading or trailing spaces, while
            // validation looks only at the trimmed text; email and companyId are taken from the
            // session user.
            userViewModel.updateProfile(updateUserRequest = UpdateUserRequest(binding.etFirstName.text.toString(), binding.etLastName.text.toString(), globals.session.user.email, globals.session.user.companyId)).observe(this) {
                    apiResponse ->
                when(apiResponse.status) {
                    LOADING -> showLoading()
                    SUCCESS -> {
                        hideLoading()
                        // Null data or a server status other than ResponseCodes.SUCCESS shows the
                        // server message as an error and leaves the session untouched.
                        if(apiResponse.data?.status == ResponseCodes.SUCCESS) {
                            val user = globals.session.user
                            // The session copy is updated only after the server confirms, using
                            // the same field text that was sent.
                            user.firstName = binding.etFirstName.text.toString()
                            user.lastName = binding.etLastName.text.toString()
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
                        // The retry reruns submit, so the fields are validated again and a fresh
                        // request is observed.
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
            // Both fields are checked so that each one shows its own error
            isValidEditText(binding.etFirstName, binding.firstNameError) and
            isValidEditText(binding.etLastName, binding.lastNameError)
        }
    }

    /**
     * Returns false on the first rule a field breaks: blank after trimming, then trimmed length
     * below Constants.MIN_NAME_LENGTH. Each failure shows its message, swaps in the error
     * background and requests focus, which also fires that field's focus listener and queues its
     * event. When both fields fail, last name is checked second and so ends up focused.
     */
    fun isValidEditText(editText: EditText, errorTextView: TextView): Boolean {
        return if (editText.text.trim().isBlank()) {
            // The message starts with the field's hint text, so each field names itself in its
            // required error.
            errorTextView.text = "${editText.hint} ${resources.getString(R.string.required_error)}"
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            editText.requestFocus()
            false
        } else if (editText.text.trim().length < Constants.MIN_NAME_LENGTH) {
            errorTextView.text = resources.getString(R.string.min_2_character)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            editText.requestFocus()
            false
        } else {
            errorTextView.text = ""
            // GONE, unlike the INVISIBLE used on the email screen, removes the error view from the
            // layout once the field is valid.
            errorTextView.visibility = View.GONE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_background)
            true
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id matches no branch and is ignored.
        when(view?.id) {
            R.id.username_change_submit -> {
                // Adding event
                eventsQueue.add(createEvent(eventsHashMap[1904]))

                submit()
            }
        }
    }
}

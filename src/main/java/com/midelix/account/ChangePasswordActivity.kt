/*
 * Runs a change-password screen with three fields (current, new, confirm), a show/hide toggle on
 * each, live rule checks on the new password, and a submit button. onCreate inflates the view
 * binding, then calls initData, initView and setListeners in that order. Submitting first
 * validates the fields on the device, then observes the result of the user view model's
 * changePassword call and reacts to its status. A successful change logs the user out and restarts
 * the app's launch activity in a cleared task. Throughout, analytics events looked up by numeric
 * key in eventsHashMap are added to eventsQueue.
 */
package com.midelix.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.midelix.account.databinding.ActivityChangePasswordBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.ChangePasswordRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

class ChangePasswordActivity : MunchOnActivity(), View.OnClickListener {
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Set to true on the first submit and never reset here; while it is false, validateForm passes
     * without checking anything.
     */
    private var formSubmitted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and setListeners run, because both read the
        // lateinit property and would throw if it were unset.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initData()
        initView()
        setListeners()
        eventsQueue.add(createEvent(eventsHashMap[2111]))
    }

    override fun initData() {
    }

    override fun initView() {
        // Focus is requested before setListeners installs the focus listener on this field, so
        // this first automatic focus does not queue the field-focus event.
        binding.etPassword.requestFocus()
    }

    override fun setListeners() {
        scrollListener(binding.svChangePassword, 2109)
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2101]))
            onBackPressed()
        }
        // All four views share this activity as their click listener, and onClick tells them apart
        // by view id.
        binding.passwordChangeSubmit.setOnClickListener(this)
        binding.showPasswordIcon.setOnClickListener(this)
        binding.showNewPasswordIcon.setOnClickListener(this)
        binding.showConfirmPasswordIcon.setOnClickListener(this)
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) eventsQueue.add(createEvent(eventsHashMap[2102]))
        }
        binding.newPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) eventsQueue.add(createEvent(eventsHashMap[2103]))
        }
        // On every edit of the new password, the field is passed to isValidSignupPassword together
        // with its error text, the submit button and the five password-guide icons.
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(chaSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                GeneralUtility.isValidSignupPassword(
                    this@ChangePasswordActivity,
                    binding.newPassword,
                    binding.newPasswordError,
                    binding.passwordChangeSubmit,
                    binding.ivPasswordGuideSymbol,
                    binding.ivPasswordGuideNumber,
                    binding.ivPasswordGuideLowerLetter,
                    binding.ivPasswordGuideUpperLetter,
                    binding.ivPasswordGuideLength
                )
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.confirmPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) eventsQueue.add(createEvent(eventsHashMap[2104]))
        }
    }

    /**
     * Uses the EditText's tag as a two-state flag. A tag of "0" shows plain text and sets "1". Any
     * other tag, including none, masks the text and sets "0", so from then on each tap alternates
     * between the two states.
     */
    private fun togglePassword(editText: EditText, icon: ImageView) {
        if (editText.tag == "0") {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.hide_pw_2
                )
            )
            editText.tag = "1"
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.show_pw_2
                )
            )
            editText.tag = "0"
        }
    }

    internal fun submit() {
        // This must be set before validateForm is called, because validateForm skips all checks
        // while formSubmitted is false.
        formSubmitted = true
        if (!validateForm()) {
            return
        }
        // The three field values are sent exactly as typed, without trimming, and the observer
        // below receives each status the request emits.
        getUserViewModel().changePassword(
            request = ChangePasswordRequest(
                binding.etPassword.text.toString(),
                binding.newPassword.text.toString(),
                binding.confirmPassword.text.toString()
            )
        ).observe(this) { it ->
            when (it.status) {
                // 200: request completed
                SUCCESS -> {
                    hideLoading()
                    // A reply that does not carry the success code shows the old-password error
                    // first and otherwise the new-password error. If both are empty, or data or
                    // errors is null, no alert appears.
                    if (it.data?.status != ResponseCodes.SUCCESS){
                        it.data?.body?.errors?.let {errors->
                            if (errors.oldPassword.isNotEmpty()){
                                showErrorAlert(errors.oldPassword)
                            }else if (errors.password.isNotEmpty()){
                                showErrorAlert(errors.password)
                            }
                        }
                    }else{
                        // The relaunch runs only after the user dismisses the success alert, and
                        // logout happens before it.
                        showSuccessAlert(it.data?.message) {
                            logout(true)
                            try {
                                // The launch activity is looked up by class name at runtime. If
                                // that lookup or the launch throws, the exception is only printed,
                                // so the user is logged out but stays on this screen.
                                val intent = Intent(
                                    this@ChangePasswordActivity,
                                    Class.forName("com.midelix.onapp.activities.AppLaunchActivity")
                                )
                                intent.putExtra("isRegionSelected", "")
                                intent.putExtra("regionIdentifier", false)
                                // NEW_TASK together with CLEAR_TASK removes the existing back
                                // stack, so Back cannot return to this screen after logout.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish() //finishes ChangePasswordScreen
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // 10: offer the user a retry
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry calls submit again, which validates again and sends a fresh
                    // request with a new observer.
                    GeneralUtility.promptRetry(this@ChangePasswordActivity, positiveCallBack = { submit() })
                }
                // 16: request in progress
                LOADING -> showLoading()
                else -> {
                    // Any other status, such as a server or parse failure, produces only a generic
                    // error message.
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * All three isValidPassword calls run before the results are combined, so every invalid field
     * shows its own error at once. The match check runs only when the confirm field passed its own
     * check. For example, with a blank confirm field, the "required" message stays and no mismatch
     * error replaces it.
     */
    private fun validateForm(): Boolean {
        if (!formSubmitted) {
            return true
        }
        val isCurrentValid: Boolean = isValidPassword(
            binding.etPassword,
            binding.passwordError,
            getString(R.string.current_password_required)
        )
        val isNewValid: Boolean = isValidPassword(
            binding.newPassword,
            binding.newPasswordError,
            getString(R.string.new_password_required)
        )
        val isConfirmValid: Boolean = isValidPassword(
            binding.confirmPassword,
            binding.confirmPasswordError,
            getString(R.string.confirm_password_required)
        )
        var isConfirmPasswordValid = true
        if (isConfirmValid) {
            isConfirmPasswordValid = isValidConfirmPassword(
                binding.newPassword,
                binding.confirmPassword,
                binding.confirmPasswordError
            )
        }
        return isCurrentValid && isNewValid && isConfirmValid && isConfirmPasswordValid
    }

    /**
     * Checks in this order: blank, including whitespace-only, gives the given required message;
     * shorter than Constants.PW_LENGTH gives the length message; anything else clears the error.
     * The length check counts spaces, so padded text can pass it.
     */
    private fun isValidPassword(
        editText: EditText,
        errorTextView: TextView,
        errorMessage: String
    ): Boolean {
        return if (editText.text.isBlank()) {
            errorTextView.text = errorMessage
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            false
        } else if (editText.text.length < Constants.PW_LENGTH) {
            errorTextView.text = getString(R.string.password_length_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            false
        } else {
            errorTextView.text = ""
            errorTextView.visibility = View.INVISIBLE
            editText.background = ContextCompat.getDrawable(this, R.drawable.edittext_background)
            true
        }
    }

    /**
     * Uses an exact, case-sensitive string comparison. Only the confirm field's background and
     * error text change, and the new-password field is left as it was.
     */
    private fun isValidConfirmPassword(
        newPassword: EditText,
        confirmPassword: EditText,
        errorTextView: TextView
    ): Boolean {
        return if (newPassword.text.toString().equals(confirmPassword.text.toString())) {
            errorTextView.text = ""
            errorTextView.visibility = View.INVISIBLE
            confirmPassword.background = ContextCompat.getDrawable(this, R.drawable.edittext_background)
            true
        } else {
            errorTextView.text = getString(R.string.confirm_password_error)
            errorTextView.visibility = View.VISIBLE
            confirmPassword.background = ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
            false
        }
    }

    /**
     * Each branch queues its analytics event before acting. A null view or an id not listed here
     * is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.password_change_submit -> {
                eventsQueue.add(createEvent(eventsHashMap[2108]))
                submit()
            }
            R.id.show_password_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[2105]))
                togglePassword(binding.etPassword, binding.showPasswordIcon)
            }
            R.id.show_new_password_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[2106]))
                togglePassword(binding.newPassword, binding.showNewPasswordIcon)
            }
            R.id.show_confirm_password_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[2107]))
                togglePassword(binding.confirmPassword, binding.showConfirmPasswordIcon)
            }
        }
    }
}

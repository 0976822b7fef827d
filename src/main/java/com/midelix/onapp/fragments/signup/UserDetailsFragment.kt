/*
 * Runs one signup step that collects first name, last name, email and password, prefilled from and
 * written back to the shared signup session held by Globals. The host activity must implement
 * UserDetailsFragmentInterface; onAttach casts it, and submit or back clicks report through it.
 * Every lookup goes through fragmentView, so onCreateView must run before the listeners, submit or
 * validation touch the views. Validation runs on submit and, after the first submit, again on each
 * edit through GenericTextWatcher, while the password is also rechecked on every keystroke. Field
 * focus, clicks, scrolling and fragment creation each queue an analytics event by numeric key.
 */
package com.midelix.onapp.fragments.signup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R

class UserDetailsFragment : BaseFragment(){
    /**
     * Inflated in onCreateView; every findViewById call in this class goes through it.
     */
    private lateinit var fragmentView: View
    /**
     * Assigned in onAttach from the host context, which receives the back, previous-step and
     * sign-up callbacks.
     */
    private lateinit var userDetailsFragmentInterface: UserDetailsFragmentInterface
    private val COMPANY_ID = "company_id"
    /**
     * Stays -1 until onCreate reads the arguments, where newInstance has stored 0; a submit click
     * then replaces it with the session's company_id.
     */
    private var companyId = -1
    private lateinit var globals: Globals
    /**
     * Set by the first submit and never cleared; until then afterTextChanged does no revalidation,
     * so errors do not appear while the user is first typing.
     */
    private var formSubmitted = false

    interface UserDetailsFragmentInterface {
        fun userDetailBackPress()
        fun userDetailMoveToPrev()
        fun userDetailSignUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // whose message names the context.
            userDetailsFragmentInterface = context as UserDetailsFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${UserDetailsFragmentInterface::class.java.name}")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserDetailsFragment {
            // The argument is always 0 here, so companyId starts at 0 for instances built this
            // way.
            return UserDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(COMPANY_ID, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode shifts the window over the keyboard instead of resizing it; the password field
        // switches to resize while it has focus.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        globals = Globals.getInstance()
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            companyId = it.getInt(COMPANY_ID)
        }
        // Queues the event found under key 910 each time the fragment is created.
        eventsQueue.add(createEvent(eventsHashMap.get(910)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.fragment_user_details, container, false)
        initView()
        setListeners()
        return fragmentView
    }

    /**
     * Restores earlier input from the session when the step is shown again; the password field is
     * not refilled.
     */
    fun initView() {
        fragmentView.findViewById<EditText>(R.id.first_name).setText(globals.signupSession.first_name)
        fragmentView.findViewById<EditText>(R.id.last_name).setText(globals.signupSession.last_name)
        fragmentView.findViewById<EditText>(R.id.email).setText(globals.signupSession.email)
    }

    fun setListeners() {
        // Attaches the library scroll listener with event key 908.
        fragmentView.findViewById<ScrollView>(R.id.sv_user_details).scrollListener(908)
        fragmentView.findViewById<Button>(R.id.user_details_submit).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap.get(906)))
            // Takes the company id from the session at click time, overriding the argument value;
            // submit writes it back unchanged.
            companyId = globals.signupSession.company_id
            this.submit()
        }
        // Each field gets its own watcher, which picks its validator by the view id it was given.
        fragmentView.findViewById<EditText>(R.id.first_name).addTextChangedListener(GenericTextWatcher(fragmentView.findViewById<EditText>(R.id.first_name)))
        fragmentView.findViewById<EditText>(R.id.last_name).addTextChangedListener(GenericTextWatcher(fragmentView.findViewById<EditText>(R.id.last_name)))
        fragmentView.findViewById<EditText>(R.id.email).addTextChangedListener(GenericTextWatcher(fragmentView.findViewById<EditText>(R.id.email)))
        fragmentView.findViewById<EditText>(R.id.et_password).addTextChangedListener(GenericTextWatcher(fragmentView.findViewById<EditText>(R.id.et_password)))
        fragmentView.findViewById<TextView>(R.id.terms_of_use_user_detail).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap.get(905)))
            GeneralUtility.openWebView(activity, URLs.getInstance().TERMS_OF_USE_URL, false, false, GeneralWebViewActivity::class.java)
        }
        fragmentView.findViewById<ImageView>(R.id.iv_create_back).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap.get(907)))
            userDetailsFragmentInterface.userDetailBackPress()
            // Both callbacks fire, in this order, on every back-arrow tap.
            userDetailsFragmentInterface.userDetailMoveToPrev()
        }

        fragmentView.findViewById<EditText>(R.id.et_password).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        fragmentView.findViewById<EditText>(R.id.first_name).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                eventsQueue.add(createEvent(eventsHashMap.get(901)))
            }
        }
        fragmentView.findViewById<EditText>(R.id.last_name).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                eventsQueue.add(createEvent(eventsHashMap.get(902)))
            }
        }
        fragmentView.findViewById<EditText>(R.id.email).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                eventsQueue.add(createEvent(eventsHashMap.get(903)))
            }
        }
        // Password focus selects resize mode while editing and logs event 904; losing focus
        // restores pan mode.
        fragmentView.findViewById<EditText>(R.id.et_password).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                eventsQueue.add(createEvent(eventsHashMap.get(904)))
            }else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // After a 100 ms delay on the view's handler, focuses first name and asks for the keyboard
        // with SHOW_IMPLICIT.
        if (isVisibleToUser) {
            fragmentView.findViewById<EditText>(R.id.first_name).postDelayed({
                fragmentView.findViewById<EditText>(R.id.first_name).requestFocus()
                //Get the keyboard
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(fragmentView.findViewById<EditText>(R.id.first_name), SHOW_IMPLICIT)
            }, 100)
        }
    }

    fun submit() {
        // Set before validating, so a failed attempt still turns on live revalidation of later
        // edits.
        formSubmitted = true
        if (validateForm()) {
            // The session is changed only when every field passes; untrimmed text is stored as
            // typed.
            globals.signupSession.first_name = fragmentView.findViewById<EditText>(R.id.first_name).text.toString()
            globals.signupSession.last_name = fragmentView.findViewById<EditText>(R.id.last_name).text.toString()
            globals.signupSession.email = fragmentView.findViewById<EditText>(R.id.email).text.toString()
            globals.signupSession.password = fragmentView.findViewById<EditText>(R.id.et_password).text.toString()
            globals.signupSession.company_id = companyId
            globals.signupSession.is_external = false
            // The host performs the actual sign-up using the session values set above.
            userDetailsFragmentInterface.userDetailSignUp()
        }
    }

    private fun validateForm(): Boolean {
        // All four checks run before being combined, so every invalid field shows its error at
        // once. With an empty first name and an empty last name, both errors show and focus ends
        // on the last name, since it calls requestFocus after the first. Returns false when the
        // fragment has no activity.
        activity?.let { activity ->
            val isFirstNameValid = isValidEditText(fragmentView.findViewById(R.id.first_name), fragmentView.findViewById(R.id.first_name_error))
            val isLastNameValid = isValidEditText(fragmentView.findViewById(R.id.last_name), fragmentView.findViewById(R.id.last_name_error))
            val isEmailValid = GeneralUtility.isValidEmail(activity, fragmentView.findViewById(R.id.email), fragmentView.findViewById(R.id.email_error))
            // Also passes the submit button and the symbol, number, lowercase, uppercase and
            // length guide icons to the password check.
            val isPasswordValid = GeneralUtility.isValidSignupPassword(activity,fragmentView.findViewById(R.id.et_password),fragmentView.findViewById(R.id.password_error),fragmentView.findViewById(R.id.user_details_submit),fragmentView.findViewById(R.id.iv_password_guide_symbol),
                fragmentView.findViewById(R.id.iv_password_guide_number),fragmentView.findViewById(R.id.iv_password_guide_lower_letter),fragmentView.findViewById(R.id.iv_password_guide_upper_letter),fragmentView.findViewById(R.id.iv_password_guide_length))
            return isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid
        }
        return false
    }

    /**
     * Checks the trimmed text, so "   " counts as empty and yields "<hint> " plus the required
     * message. Text that is non-empty but shorter than Constants.MIN_NAME_LENGTH after trimming
     * gets the minimum-length message. Failing fields get the error background and take focus;
     * valid ones get the normal background.
     */
    fun isValidEditText(editText: EditText, errorTextView: TextView) : Boolean{
        activity?.let { activity ->
            if (editText.text.trim().isEmpty()) {
                errorTextView.text = "${editText.hint} " + resources.getString(R.string.required_error)
                errorTextView.visibility = View.VISIBLE
                editText.background = ContextCompat.getDrawable(activity, R.drawable.edittext_error_background)
                editText.requestFocus()
                return false
            } else if (editText.text.trim().length < Constants.MIN_NAME_LENGTH) {
                errorTextView.text = resources.getString(R.string.min_2_character)
                errorTextView.visibility = View.VISIBLE
                editText.background = ContextCompat.getDrawable(activity, R.drawable.edittext_error_background)
                editText.requestFocus()
                return false
            } else {
                errorTextView.text = ""
                // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
                // shift as errors come and go.
                errorTextView.visibility = View.INVISIBLE
                editText.background = ContextCompat.getDrawable(activity, R.drawable.edittext_background)
                return true
            }
        }
        // Reached only when the fragment is detached; the field is treated as invalid and its
        // views are left untouched.
        return false
    }

    /**
     * Inner so it can reach fragmentView, formSubmitted and the validators of the enclosing
     * fragment.
     */
    inner class GenericTextWatcher(var edit_text_view: View) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if(formSubmitted){
                // Revalidates only the field that changed; ids with no matching branch do nothing.
                when (edit_text_view.id) {
                    R.id.first_name -> isValidEditText(fragmentView.findViewById(R.id.first_name), fragmentView.findViewById(R.id.first_name_error))
                    R.id.last_name -> isValidEditText(fragmentView.findViewById(R.id.last_name), fragmentView.findViewById(R.id.last_name_error))
                    // activity!! throws if an edit arrives while the fragment is detached.
                    R.id.email -> GeneralUtility.isValidEmail(activity!!, fragmentView.findViewById(R.id.email), fragmentView.findViewById(R.id.email_error))
                    R.id.et_password -> GeneralUtility.isValidSignupPassword(activity!!,fragmentView.findViewById(R.id.et_password),fragmentView.findViewById(R.id.password_error),fragmentView.findViewById(R.id.user_details_submit),fragmentView.findViewById(R.id.iv_password_guide_symbol),
                        fragmentView.findViewById(R.id.iv_password_guide_number),fragmentView.findViewById(R.id.iv_password_guide_lower_letter),fragmentView.findViewById(R.id.iv_password_guide_upper_letter),fragmentView.findViewById(R.id.iv_password_guide_length))
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * Rechecks the password on every change, even before any submit. After a submit,
         * afterTextChanged checks it again, so each password keystroke runs the check twice.
         */
        override fun onTextChanged(chaSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            when (edit_text_view.id) {
                R.id.et_password -> GeneralUtility.isValidSignupPassword(activity!!,fragmentView.findViewById(R.id.et_password),fragmentView.findViewById(R.id.password_error),fragmentView.findViewById(R.id.user_details_submit),fragmentView.findViewById(R.id.iv_password_guide_symbol),
                    fragmentView.findViewById(R.id.iv_password_guide_number),fragmentView.findViewById(R.id.iv_password_guide_lower_letter),fragmentView.findViewById(R.id.iv_password_guide_upper_letter),fragmentView.findViewById(R.id.iv_password_guide_length))
            }
        }
    }
}

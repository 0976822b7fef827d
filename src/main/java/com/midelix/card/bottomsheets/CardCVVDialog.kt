/*
 * A bottom-sheet style dialog asks for a card's CVV and shows the session user's card expiry, last
 * four digits and brand image, read from Globals. It must be created through newInstance, which
 * stores the callback, Globals, an optional earlier CVV and error message, and the calling screen
 * name in plain fields. On submit the press is logged as an event and the entry's length is
 * checked. Only an entry of three or more characters is passed to CardCVVCallbacks.userCVV, and
 * the dialog then closes.
 */
package com.midelix.card.bottomsheets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.R
import com.midelix.card.databinding.UserCardCvvDialogBinding
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import dagger.android.support.DaggerDialogFragment
import java.util.Locale

class CardCVVDialog : DaggerDialogFragment(), View.OnClickListener {

    private var cardCVVCallbacks: CardCVVCallbacks? = null
    private var globals: Globals? = null
    private var binding: UserCardCvvDialogBinding? = null
    private var cvv: String? = null
    private var errorMessage: String? = null
    private var callingScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates this dialog, the fields set by newInstance are gone, so it
        // closes rather than taking a CVV that has nowhere to go.
        if (savedInstanceState != null && (cardCVVCallbacks == null || globals == null)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserCardCvvDialogBinding.inflate(inflater, container, false)

        // A transparent window background and bottom gravity let the layout's own background show
        // as a sheet anchored to the bottom of the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        isCancelable = true

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs before setListeners so that its setText calls do not fire the text
        // watcher, which would hide a prefilled error message at once.
        initData()
        initView()
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Forces the window to the full screen width, with a height that fits the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        // The binding lives only as long as the view, which is why every access to it uses
        // nullable calls.
        binding = null
        super.onDestroyView()
    }

    fun initData() {
        binding?.cardExpiryDate?.text = globals?.session?.user?.userCardExpiry
        binding?.last4Didits?.text = globals?.session?.user?.userCardLast4
        this.activity?.let {
            binding?.cardType?.let { cardType ->
                cardType.setImageResource(
                    GeneralUtility.loadCardTypeImage(
                        it,
                        globals?.session?.user?.userCardType?.lowercase(Locale.getDefault())
                    )
                )
            }
        }
    }

    fun initView() {

        // Both values must be given to reopen in the error state. For example, newInstance(cb,
        // globals, "12", message) shows "12" with the message and the error background, while a
        // CVV without a message opens with an empty field.
        if (cvv != null && errorMessage != null) {
            binding?.cvvText?.setText(cvv)
            binding?.errorMessage?.text = errorMessage
            binding?.errorMessage?.visibility = View.VISIBLE
            binding?.cvvText?.setBackgroundResource(R.drawable.edittext_error_background)
        } else {
            binding?.cvvText?.setText("")
            binding?.errorMessage?.text = ""
            binding?.errorMessage?.visibility = View.GONE
            binding?.cvvText?.setBackgroundResource(R.drawable.edittext_background_blue)
        }

        binding?.cvvSubmitButton?.setOnClickListener(this)
    }

    fun setListeners() {
        binding?.cvvSubmitButton?.setOnClickListener(this)
        binding?.cvvText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears both error labels and restores the normal background, so an
                // error shows only until the user types again.
                binding?.cvvErrorMessage?.visibility = View.GONE
                binding?.errorMessage?.visibility = View.GONE
                binding?.cvvText?.setBackgroundResource(R.drawable.edittext_background_blue)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvvSubmitButton -> {
                // The event is queued before validation, so every press is recorded, including
                // rejected ones, and it is tagged with the calling screen.
                val eventObject = createEvent(
                    eventsHashMap[3430]
                )
                eventObject?.screenName = callingScreen
                eventsQueue.add(eventObject)
                // Empty input shows the required message. One or two characters show the length
                // message; for example, "12" has length 2 and stops here. Three or more characters
                // are accepted, with no upper limit checked here.
                if (binding?.cvvText?.text?.length == 0) {
                    binding?.cvvErrorMessage?.visibility = View.VISIBLE
                    binding?.cvvErrorMessage?.text = getString(R.string.cvv_required)
                    binding?.cvvText?.setBackgroundResource(R.drawable.edittext_error_background)
                } else if (binding?.cvvText?.text?.length!! < 3) {
                    binding?.cvvErrorMessage?.visibility = View.VISIBLE
                    binding?.cvvErrorMessage?.text = getString(R.string.cvv_length_error)
                    binding?.cvvText?.setBackgroundResource(R.drawable.edittext_error_background)
                } else {
                    cardCVVCallbacks?.userCVV(binding?.cvvText?.text?.toString())
                    // This dismisses even after the state has been saved, so a late submit does
                    // not throw.
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                // Do nothing.
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            _cardCVVCallbacks: CardCVVCallbacks?,
            _globals: Globals,
            _cvv: String? = null,
            _errMsg: String? = null,
            _callingScreen: String = ""
        ): CardCVVDialog {
            // The fields are set directly on the new instance rather than through arguments, so
            // they are lost if the system recreates the fragment, a case that onCreate handles.
            return CardCVVDialog().apply {
                cardCVVCallbacks = _cardCVVCallbacks
                globals = _globals
                cvv = _cvv
                errorMessage = _errMsg
                callingScreen = _callingScreen
            }
        }
    }

}

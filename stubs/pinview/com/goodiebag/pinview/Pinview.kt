// Stand-in for the Pinview widget (com.goodiebag.pinview), which no registry here serves: a row of
// one-digit fields, with the members the app calls. Typing a digit moves on to the next field;
// each change is reported with the whole value, and a full row is reported as entered.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

open class Pinview(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), TextWatcher {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    fun interface TextChangeListener {
        fun onTextChanged(value: String)
    }

    private val fields = ArrayList<EditText>()
    private var pinViewEventListener: PinViewEventListener? = null
    private var valueChangeListener: TextChangeListener? = null

    /** The digits typed so far, in field order. */
    val value: String
        get() = fields.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        repeat(PIN_LENGTH) {
            val field = EditText(getContext())
            field.inputType = InputType.TYPE_CLASS_NUMBER
            field.filters = arrayOf(InputFilter.LengthFilter(1))
            field.gravity = Gravity.CENTER
            field.addTextChangedListener(this)
            // The row as a whole reports focus to whoever listens on it.
            field.setOnFocusChangeListener { _, hasFocus ->
                onFocusChangeListener?.onFocusChange(this, hasFocus)
            }
            addView(field, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            fields.add(field)
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        pinViewEventListener = listener
    }

    fun setTextChangeListener(listener: TextChangeListener) {
        valueChangeListener = listener
    }

    fun setPinBackgroundRes(resId: Int) {
        fields.forEach { it.setBackgroundResource(resId) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val index = fields.indexOfFirst { it.text === s }
        if (count > 0 && index >= 0 && index < fields.size - 1) {
            fields[index + 1].requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val current = value
        valueChangeListener?.onTextChanged(current)
        if (current.length == fields.size) {
            pinViewEventListener?.onDataEntered(this, true)
        }
    }

    private companion object {
        const val PIN_LENGTH = 4
    }
}

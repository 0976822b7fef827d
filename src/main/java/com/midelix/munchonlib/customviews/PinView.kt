/*
 * Extends the third-party Pinview so that callers can observe input. After the parent handles each
 * text change, textChangeListener, if set, receives the changed text as a String.
 */
package com.midelix.munchonlib.customviews

import android.content.Context
import android.util.AttributeSet
import com.goodiebag.pinview.Pinview

class PinView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Pinview(context, attrs, defStyleAttr ) {

    var textChangeListener: ((String) -> Unit)? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        textChangeListener?.invoke(s.toString())
    }
}

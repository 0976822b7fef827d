/*
 * Suggestion field that shows its list whenever it gets focus. Because enoughToFilter is always
 * true, any text length counts, including none.
 */
package com.midelix.munchonlib.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An auto-complete field whose suggestions open as soon as it gains focus, before anything is
 * typed.
 */
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Filtering runs only when the view is focused, its window is visible and it has an
        // adapter. Without an adapter, performFiltering and showDropDown have nothing to list.
        if (focused && windowVisibility == VISIBLE && adapter != null) {
            // Filtering on the current text, rather than only an empty string, shows matches for
            // anything already typed when focus returns.
            performFiltering(text, 0)
            showDropDown()
        }
    }
}

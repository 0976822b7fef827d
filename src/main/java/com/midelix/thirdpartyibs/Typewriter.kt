package com.midelix.thirdpartyibs

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that types its text out: text set on it appears one character at a time, a new text
 * starting over from its first character.
 */
class Typewriter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    // The TextView constructor already sets text, before this class's initialisers would run, so
    // these are lateinit and the typing step is this object itself.
    private lateinit var fullText: CharSequence
    private lateinit var fullTextType: BufferType

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text ?: ""
        fullTextType = type ?: BufferType.NORMAL
        removeCallbacks(this)
        super.setText("", type)
        if (fullText.isNotEmpty()) {
            postDelayed(this, CHARACTER_DELAY_MS)
        }
    }

    /** Shows one more character, and comes back for the next until the whole text shows. */
    override fun run() {
        val shown = text.length
        if (shown < fullText.length) {
            super.setText(fullText.subSequence(0, shown + 1), fullTextType)
            postDelayed(this, CHARACTER_DELAY_MS)
        }
    }

    private companion object {
        const val CHARACTER_DELAY_MS = 50L
    }
}

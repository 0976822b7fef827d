/*
 * A compound view that inflates a title text and a back image into itself, filled from the
 * titleText and imageResource XML attributes. Setting either property later updates its view
 * straight away. A click listener for the back image is attached through setImageClickListener.
 */
package com.midelix.lib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.midelix.lib.R
import com.midelix.lib.databinding.CustomToolbarBinding

class CustomToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var view: View? = null

    var imageViewBack: ImageView? = null

    var textViewTitle: TextView? = null

    var imageResource: Drawable? = null
        set(value) {
            field = value
            imageViewBack?.setImageDrawable(value)
        }

    /**
     * Renames the property's JVM setter. Without it, the setter and setTitleText below would both
     * compile to setTitleText(String) and clash.
     */
    @set:JvmName("setTitleTextValue")
    var titleText: String? = null
        set(value) {
            field = value
            textViewTitle?.text = value
        }

    fun setTitleText(title: String?) {
        titleText = title
    }

    /**
     * The attributes are read before inflation, so the setters run while the views are still null
     * and skip them. The values are pushed into the views after inflating.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar, 0, 0)
        this.titleText = attributes.getString(R.styleable.CustomToolbar_titleText)
        this.imageResource = attributes.getDrawable(R.styleable.CustomToolbar_imageResource)
        // The TypedArray is recycled once both values have been copied out of it.
        attributes.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        CustomToolbarBinding.inflate(inflater, this, true).let {
            view = it.root
            textViewTitle = it.tvTitle
            imageViewBack = it.ivBack
            textViewTitle?.text = titleText
            imageViewBack?.setImageDrawable(imageResource)
        }

    }

    /**
     * Only the back image gets this listener.
     */
    fun setImageClickListener(onClickListener: OnClickListener) {
        imageViewBack?.setOnClickListener(onClickListener)
    }

}

/*
 * Glide target that sets the app bar height from the loaded meal image's aspect ratio at the given
 * width, then shows the image. Clearing the load does nothing.
 */
package com.midelix.onapp.activities

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.midelix.onapp.R

class MealImageTarget(
    private val appBarWidth: Int,
    private val activity: MenuDetailsWithAddOnsActivity
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Height over width: an 800×600 image gives 0.75, so a 1080 px app bar becomes 810 px
        // tall.
        val factor = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
        activity.findViewById<AppBarLayout>(R.id.app_bar).layoutParams.height =
            (appBarWidth * factor).toInt()
        activity.findViewById<ImageView>(R.id.meal_image).setImageDrawable(resource)
    }
}

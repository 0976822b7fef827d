/*
 * A Glide target that sizes the place-order dialog's app bar to the meal image's aspect ratio and
 * then uses the image as the toolbar background.
 */
package com.midelix.onapp.fragments

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.midelix.onapp.R

class PlaceOrderDialogFragmentLoadMealImageTarget (
        private val appBarWidth: Int,
        private val fragment: PlaceOrderDialogFragment
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Height over width: a 600×400 image gives 0.667, so an app bar 1080 wide becomes 720
        // tall.
        val mealImageAspectRatio = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
        val appBarHeight = mealImageAspectRatio * appBarWidth
        // If dialogView is null, the safe calls skip both the resize and the background.
        val layout = fragment.dialogView?.findViewById<AppBarLayout>(R.id.app_bar)
        val params = layout?.layoutParams
        // This changes the existing layout params in place; the truncation drops any fraction, so
        // 720.9 becomes 720.
        params?.height = appBarHeight.toInt()
        val toolbarLayout = fragment.dialogView?.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        toolbarLayout?.background = resource
    }
}

package com.midelix.munchonlib

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a 4dp gap after every item but the last, so meal-tag chips in a row don't touch.
 */
class RecyclerViewCustomItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = (4 * view.resources.displayMetrics.density).toInt()
        }
    }
}

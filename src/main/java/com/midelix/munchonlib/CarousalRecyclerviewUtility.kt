package com.midelix.munchonlib

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

object CarousalRecyclerviewUtility {

    /**
     * Pages one item per fling like PagerSnapHelper. With Gravity.START the page lines up with the
     * start edge of the list instead of its centre; any other gravity keeps the centre.
     */
    class GravityPagerSnapHelper(private val gravity: Int) : PagerSnapHelper() {

        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
            if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) {
                return super.calculateDistanceToFinalSnap(layoutManager, targetView)
            }
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
        }

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) {
                return super.findSnapView(layoutManager)
            }
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
                .minByOrNull { Math.abs(helper.getDecoratedStart(it) - helper.startAfterPadding) }
        }
    }
}

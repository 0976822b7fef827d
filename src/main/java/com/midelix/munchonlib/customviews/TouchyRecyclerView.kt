/*
 * Extends RecyclerView so that a finger lifted anywhere over the list reports to one optional
 * listener, whether or not it lands on an item. On each ACTION_UP that falls outside the throttle
 * window, it looks up the child under the touch point. It then calls onChildClick or
 * onNoChildClick, followed by onClick. The event is then passed on to normal dispatch.
 */
package com.midelix.munchonlib.customviews

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

open class TouchyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    protected var defaultInterval: Int = 2000
) : RecyclerView(context, attrs) {
    private var listener: AnyWhereClickListener? = null
    /**
     * Holds the elapsedRealtime stamp of the last reported release; it starts at 0, so the first
     * release passes once more than defaultInterval ms have passed since boot.
     */
    private var lastTimeClicked: Long = 0

    fun setAnywhereClickListener(listener: AnyWhereClickListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // mis-clicking prevention, using threshold of defaultInterval ms
            if (SystemClock.elapsedRealtime() - lastTimeClicked > defaultInterval) {
                // The stamp is updated even when no listener is set, so with the default 2000 a
                // release 1500 ms later is not reported.
                lastTimeClicked = SystemClock.elapsedRealtime()
                val child = findChildViewUnder(
                    event.x, event.y
                )
                if (child != null) {
                    listener?.onChildClick()
                } else {
                    listener?.onNoChildClick()
                }
                listener?.onClick()
            }
        }
        // Runs for every event, throttled or not, so items still receive their own touches and
        // clicks.
        return super.dispatchTouchEvent(event)
    }

    interface AnyWhereClickListener {
        fun onClick()
        fun onChildClick()
        fun onNoChildClick()
    }
}

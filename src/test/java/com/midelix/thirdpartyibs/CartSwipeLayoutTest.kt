/*
 * Puts a CartSwipeLayout with two children, a back view and the row, into a real activity at 300
 * by 100 and records each listener callback as a string. Each test either calls openRight() or
 * dispatches a drag from x = 150. It then checks the recorded calls and the row's translationX.
 */
package com.midelix.thirdpartyibs

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.midelix.device.DeviceRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(DeviceRunner::class)
class CartSwipeLayoutTest {

    private val calls = ArrayList<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val layout = CartSwipeLayout(activity)
    private val row = View(activity)

    init {
        layout.addView(View(activity))
        layout.addView(row)
        activity.setContentView(layout, ViewGroup.LayoutParams(300, 100))
        // The listener is attached after this first settle, so calls holds only what the tests
        // cause.
        settle()
        layout.setOnActionsListener(object : CartSwipeLayout.SwipeActionsListener {
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                calls.add("open $direction $isContinuous")
            }

            override fun onClose() {
                calls.add("close")
            }
        })
    }

    private fun settle() {
        // Runs the main-looper work due within one second, so slides finish before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun swipe(toX: Float) {
        val start = SystemClock.uptimeMillis()
        // swipe(290f) sends down at 150, moves to 220 and then 290, and lifts at 290: a 140 px
        // drag to the right.
        for ((action, x) in listOf(
            MotionEvent.ACTION_DOWN to 150f,
            MotionEvent.ACTION_MOVE to (150f + toX) / 2,
            MotionEvent.ACTION_MOVE to toX,
            MotionEvent.ACTION_UP to toX
        )) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, 50f, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    @Test
    fun openRightSlidesTheRowLeftAndReportsTheRightSide() {
        layout.openRight()
        settle()

        assertEquals(listOf("open ${Gravity.RIGHT} false"), calls)
        // -300 is the full layout width, moved to the left.
        assertEquals(-300f, row.translationX)
    }

    @Test
    fun aLongSwipeOpensTheSideItUncovers() {
        swipe(290f)

        assertEquals(listOf("open ${Gravity.LEFT} true"), calls)
        assertEquals(300f, row.translationX)
    }

    @Test
    fun aShortSwipeLetsTheRowSlideBackClosed() {
        swipe(100f)

        // swipe(100f) drags 50 px to the left, and the row settles back at 0 with a single close.
        assertEquals(listOf("close"), calls)
        assertEquals(0f, row.translationX)
    }
}

package com.midelix.thirdpartyibs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import kotlin.math.abs

/**
 * Swipe-to-reveal layout of a cart row. Its last child is the row itself and the children beneath
 * it show as the row slides sideways. A swipe past a third of the width, or openLeft/openRight,
 * slides the row fully open and then calls onOpen with the side revealed (Gravity.LEFT or
 * Gravity.RIGHT); a shorter swipe lets the row slide back and then calls onClose.
 */
class CartSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SwipeActionsListener {
        /** isContinuous is true when a swipe opened the row, false when openLeft/openRight did. */
        fun onOpen(direction: Int, isContinuous: Boolean)

        fun onClose()
    }

    private var actionsListener: SwipeActionsListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val row: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    /**
     * The listener is set when a row is bound to an item, so the row starts closed again here.
     */
    fun setOnActionsListener(listener: SwipeActionsListener?) {
        actionsListener = listener
        row?.let {
            it.animate().cancel()
            it.translationX = 0f
        }
    }

    /** Slides the row right, revealing the left side. */
    fun openLeft() {
        open(Gravity.LEFT, false)
    }

    /** Slides the row left, revealing the right side. */
    fun openRight() {
        open(Gravity.RIGHT, false)
    }

    private fun open(direction: Int, isContinuous: Boolean) {
        val row = row ?: return
        val offset = if (direction == Gravity.LEFT) width.toFloat() else -width.toFloat()
        row.animate().translationX(offset).setDuration(ANIMATION_MS)
            .withEndAction { actionsListener?.onOpen(direction, isContinuous) }
    }

    private fun close() {
        val row = row ?: return
        row.animate().translationX(0f).setDuration(ANIMATION_MS)
            .withEndAction { actionsListener?.onClose() }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> startDragIfSideways(event)
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val row = row ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                startDragIfSideways(event)
                if (dragging) {
                    row.translationX = (event.x - downX).coerceIn(-width.toFloat(), width.toFloat())
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    val dx = event.x - downX
                    if (abs(dx) > width / 3f) {
                        open(if (dx > 0) Gravity.LEFT else Gravity.RIGHT, true)
                    } else {
                        close()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    close()
                }
            }
        }
        return true
    }

    private fun startDragIfSideways(event: MotionEvent) {
        val dx = event.x - downX
        if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private companion object {
        const val ANIMATION_MS = 200L
    }
}

/*
 * Throttles View clicks: onClick forwards to performClick only when defaultInterval ms (2000 by
 * default) have passed since the last forwarded click, and dropped clicks don't restart that
 * window.
 */
package com.midelix.lib.interfaces

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener @JvmOverloads constructor(private val defaultInterval: Int = 2000) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    abstract fun performClick(v: View)

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        performClick(v)
    }
}

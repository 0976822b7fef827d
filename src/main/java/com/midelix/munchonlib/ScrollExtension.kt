/*
 * Turns touch gestures on a view into direction-tagged analytics events, and checks phone numbers
 * against per-country rules. On each finger move, the touch listener sets a scroll-change listener
 * that records the first direction it sees and then removes itself. When the finger lifts, the
 * recorded direction picks an id from the shared events map, the event is queued, and all flags
 * are cleared for the next gesture. Nothing runs below API 23, because that is where View
 * scroll-change listeners begin.
 */
package com.midelix.munchonlib

import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.getEventsHashMap
import com.midelix.autoeventloggin.getEventsQueue
import com.midelix.munchonlib.dto.CountryCodesModel
import java.util.regex.Pattern

/**
 * Up and left map to eventId, down and right to eventId + 1; for example, with eventId 200, a
 * downward scroll queues event 201.
 */
fun View?.scrollListener(eventId: Int) {
    
    var scrollUp = false
    var scrollDown = false
    var scrollLeft = false
    var scrollRight = false

    // Returning false leaves the touch unconsumed, so the view still scrolls and handles taps
    // itself.
    this?.setOnTouchListener { v, event ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                // The listener is set again on every move, so more than one flag can be set in one
                // gesture; on lift, the checks run in the order up, down, left, right.
                this.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (oldScrollY < scrollY) {
                        scrollDown = true
                        this.setOnScrollChangeListener(null)
                    } else if (scrollY < oldScrollY) {
                        scrollUp = true
                        this.setOnScrollChangeListener(null)
                    } else if (oldScrollX < scrollX) {
                        scrollRight = true
                        this.setOnScrollChangeListener(null)
                    } else if (oldScrollX > scrollX) {
                        scrollLeft = true
                        this.setOnScrollChangeListener(null)
                    }
                }
            } else if (event?.action == MotionEvent.ACTION_UP) {
                if (scrollUp) {
                    Log.d("scroll", "scrollUp")
                    getEventsQueue().add(createEvent(getEventsHashMap()[eventId]))
                } else if (scrollDown) {
                    Log.d("scroll", "scrollDown")
                    getEventsQueue().add(createEvent(getEventsHashMap()[eventId + 1]))
                } else if (scrollLeft) {
                    Log.d("scroll", "scrollLeft")
                    getEventsQueue().add(createEvent(getEventsHashMap()[eventId]))
                } else if (scrollRight) {
                    Log.d("scroll", "scrollRight")
                    getEventsQueue().add(createEvent(getEventsHashMap()[eventId + 1]))
                }
                // Clearing the flags here stops one gesture's direction from being logged again on
                // the next lift.
                scrollUp = false
                scrollDown = false
                scrollLeft = false
                scrollRight = false
            }
        }
        false
    }
}



@JvmName("scrollListenerOn")
fun scrollListener(view: View?, eventId: Int) = view.scrollListener(eventId)

/**
 * Returns false for a null model or a string shorter than min_length; otherwise the regex must
 * match the whole string, and it is compiled on every call.
 */
fun String.isPhoneNumberValid(countryCodesModel: CountryCodesModel?) : Boolean{
    var mobileStatus = false
    if (countryCodesModel != null && this.length >= countryCodesModel.min_length) {
        val pattern: Pattern = Pattern.compile(countryCodesModel.validation_regex)
        mobileStatus = pattern.matcher(this).matches()
    }
    return mobileStatus
}

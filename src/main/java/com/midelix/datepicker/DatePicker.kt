package com.midelix.datepicker

import android.content.Context
import android.util.AttributeSet
import java.util.Calendar

/**
 * The framework date picker with its bounds settable one field at a time. Each setter moves the
 * bound at once, keeping the other two fields of that bound.
 */
class DatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.DatePicker(context, attrs) {

    private val min = Calendar.getInstance().apply { timeInMillis = minDate }
    private val max = Calendar.getInstance().apply { timeInMillis = maxDate }

    fun setMinDay(day: Int) = setMin(Calendar.DAY_OF_MONTH, day)
    fun setMinMonth(month: Int) = setMin(Calendar.MONTH, month)
    fun setMinYear(year: Int) = setMin(Calendar.YEAR, year)
    fun setMaxDay(day: Int) = setMax(Calendar.DAY_OF_MONTH, day)
    fun setMaxMonth(month: Int) = setMax(Calendar.MONTH, month)
    fun setMaxYear(year: Int) = setMax(Calendar.YEAR, year)

    private fun setMin(field: Int, value: Int) {
        min.set(field, value)
        minDate = min.timeInMillis
    }

    private fun setMax(field: Int, value: Int) {
        max.set(field, value)
        maxDate = max.timeInMillis
    }
}

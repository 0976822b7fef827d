/*
 * Immutable hour, minute and second held as Long, all defaulting to zero, with no range enforced.
 */
package com.midelix.models

data class Time(
    val hour: Long = 0L,
    val minute: Long = 0L,
    val second: Long = 0L
)

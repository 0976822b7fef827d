/*
 * Event name and code, with mutable screen name, attributes and creation time.
 */
package com.midelix.autoeventloggin

data class EventData(
    val name: String?,
    val code: String?,
    var screenName: String? = null,
    var attributes: Any? = null,
    var createdAt: String? = null
)

/*
 * Mutable push fields whose defaults are false, category 2, an empty schedule and pushType -1.
 */
package com.midelix.models

class FavouriteMealPushNotification(
    var deliverAtHome: Boolean = false,
    var categoryId: Int = 2,
    var scheduleOn: String = "",
    var pushType: Int = -1
)

/*
 * A wrapper class with no members of its own, holding only the nested Screens enum, which is
 * reached as PushNotificationDeepLinks.Screens.
 */
package com.midelix.lib.enums

class PushNotificationDeepLinks {

    /**
     * Each screen carries its display label in screenName, and four labels, such as "Refer a
     * friend", are identical to InAppDeepLinks labels.
     */
    enum class Screens(val screenName: String) {
        BREAKFAST_MENU("Breakfast menu"),
        LUNCH_AT_OFFICE_MENU("Lunch at office menu"),
        LUNCH_AT_HOME_MENU("Lunch at home menu"),
        DINNER_MENU("Dinner menu"),
        REFER_A_FRIEND("Refer a friend"),
        SAVED_ADDRESS("Saved addresses"),
        ADDRESS_POP_UP_DRAWER("Address pop-up/drawer"),
        MANAGE_NOTIFICATIONS("Manage Notifications"),
        MANAGE_OTHER_NOTIFICATIONS("Manage Other Notifications")
    }
}

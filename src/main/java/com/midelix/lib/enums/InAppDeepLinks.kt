/*
 * Names in-app screens by display label, and each constant holds its label in screenName.
 */
package com.midelix.lib.enums

enum class InAppDeepLinks(val screenName: String) {
   MENU("Menu"),
   REFER_A_FRIEND("Refer a friend"),
   SAVED_ADDRESSES("Saved addresses"),
   MANAGE_NOTIFICATIONS("Manage Notifications"),
   MANAGE_OTHER_NOTIFICATIONS("Manage Other Notifications"),
   ORDER_CONFIRMATION("Order Confirmation"),
   /**
    * Any text match against this label must reproduce the slash, spaces and mixed case exactly.
    */
   SIGN_IN_UP_PAGE("Sign in/up page"),
   PLACE_ORDER("Place Order"),
   MY_PROFILE("My Profile"),
   LUNCH_OFF_COMPANY("Lunch Off Company"),
   LUNCH_OFF_BUILDING("Lunch Off Building")
}

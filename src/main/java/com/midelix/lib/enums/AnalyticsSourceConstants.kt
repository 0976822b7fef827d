/*
 * Lists analytics source labels, and each constant holds its lowercase string in sourceName.
 */
package com.midelix.lib.enums

enum class AnalyticsSourceConstants(val sourceName: String) {
    SIGNUP("signup"),
    ADVISORY("advisory"),
    TOOGLE_ADDRESS("toggle_address"),
    TOOGLE_MENU("toggle_menu"),
    /**
     * Constant names and strings differ here and in other entries, such as BOTTOM_SHEET giving
     * "bottomsheet", so read sourceName, not name, to get the label.
     */
    SAVED_ADDRESSES("saved_address"),
    PROFILE("profile"),
    INVITE("invite"),
    PRO("pro"),
    CREDITS("credits"),
    MENU_DETAILS("menu_detail"),
    PAYMENT_METHOD("payment_method"),
    MENU_PAGE("menu_page"),
    COMPANY_LUNCH_OFF("company_lunch_off"),
    HOME_LUNCH_OFF("home_lunch_off"),
    ORDER_CONFIRMATION("order_confirmation"),
    ADD_MOBILE("add_mobile"),
    MANAGE_NOTIFICATIONS("manage_notifications"),
    BOTTOM_SHEET("bottomsheet"),
    MULTIPLE_SUBSCRIPTION("multiple_subscription")
}

/*
 * Holds the string keys for analytics in one singleton object: event names, parameter keys,
 * user-property names and the action and category labels, grouped by naming prefix. Every member
 * except USER_JOURNEY_FILE_NAME is a const val, so its value is inlined into each caller at
 * compile time, and a changed value only reaches callers once they are recompiled. Several members
 * with different names share one value, and several values differ only by letter case. Keys are
 * plain strings compared character for character, so picking a constant by value needs the exact
 * string, not just a similar name.
 */
package com.midelix.lib.constant

object AnalyticsConstants {

    /**
     * Click event names use lowercase snake_case values that repeat the constant name.
     */
    const val CLICK_WITH_EMAIL = "click_with_email"
    const val CLICK_CREATE_EMAIL_PASSWORD = "click_create_email_password"
    const val CLICK_LOGIN_EMAIL_PASSWORD = "click_login_email_password"
    const val CLICK_SEND_VERIFICATION = "click_send_verification"
    const val CLICK_VERIFY_PIN_CODE = "click_verify_pin_code"
    const val CLICK_RESEND_CODE = "click_resend_code"
    const val CLICK_SKIP_ADD_PHONE = "click_skip_add_phone"
    const val CLICK_SKIP_VERIFY_CODE = "click_skip_verify_code"
    const val CLICK_WITH_GOOGLE = "click_with_google"
    const val CLICK_WITH_FACEBOOK = "click_with_facebook"
    const val CLICK_TRY_ANOTHER_ADDRESS_OFF_PAGE = "click_try_another_address_off_page"
    const val CLICK_SWITCH_ADDRESS = "click_switch_address"
    const val CLICK_CONFIRM_MAP_PIN = "click_confirm_map_pin"
    const val CLICK_NEXT_ON_EMAIL = "click_next_on_email"
    const val CLICK_PLACED_FIRST_ORDER = "click_placed_first_order"
    const val CLICK_START_SUBSCRIPTION = "click_start_subscription"
    /**
     * USER_ID, ORDER_ID and APP_VERSION have camelCase values, unlike the snake_case keys nearby,
     * so "orderId" here and "order_id" in EVENT_PARAM_CLICK_PLACE_ORDER_ORDER_ID are two different
     * keys.
     */
    const val USER_ID = "userId"
    const val REGION = "region"
    const val ORDER_ID = "orderId"
    /**
     * This holds a value rather than a key name, and it is the String "1", so it never equals the
     * Int 1 without a conversion.
     */
    const val ACHIEVE_LEVEL_VALUE = "1"
    const val CLICK_DELIVERY_TO_HOME = "click_delivery_to_home"
    const val DINE_IN_CLICKED = "dine_in_offer_tab_clicked"
    const val DINE_IN_OFFER_REDEEMED = "dine_in_offer_redeemed"
    const val RESTAURANT_PRICE = "restaurant_price"
    const val ORDER_SALE_PRICE = "order_sale_price"
    const val IS_SERVICEABLE = "is_serviceable"
    /**
     * LANGUAGE has the same value as USER_PROPERTY_LANGUAGE, and PLATFORM the same as
     * EVENT_PARAM_SESSION_STARTED_PLATFORM.
     */
    const val LANGUAGE = "language"
    const val PLATFORM = "platform"
    const val APP_VERSION = "appVersion"
    /**
     * The KOCHAVA_ keys are capitalised: "Language" and "Region" differ from LANGUAGE and REGION
     * only in case, and a case-sensitive comparison treats them as distinct.
     */
    const val KOCHAVA_LANGAUGE = "Language"
    const val KOCHAVA_REGION = "Region"
    const val KOCHAVA_CAME_FROM = "CameFrom"
    const val KOCHAVA_RATING = "Rating"
    const val KOCHAVA_PLATFORM = "Platform"

    /**
     * ACTION_, CATEGORY_ and EVENT_ members share suffixes and form parallel sets, as with
     * sign-up: "User Signed Up", "Sign Up" and "SignUp". EVENT_LOGOUT has no ACTION_ or CATEGORY_
     * counterpart in this object.
     */
    const val ACTION_SIGN_UP = "User Signed Up"
    const val ACTION_LOGIN = "User Logged In"
    const val ACTION_APP_LAUNCH = "App Launched"
    /**
     * ACTION_MEAL_RATING and ACTION_ABOVE_FOUR_RATING both mention "above Four" but are different
     * strings, and ACTION_RATING holds the below-four case.
     */
    const val ACTION_MEAL_RATING = "Meal Rated above Four"
    const val ACTION_ABOVE_FOUR_RATING = "Rated above Four"
    const val ACTION_RATING = "Rated Less than Four"
    const val ACTION_ORDER_PLACE = "Order Placed"
    const val ACTION_INACTIVE_COMPANY = "Inactive Company Opened"
    const val ACTION_TRIAL_START = "Pro Trial Started"
    const val ACTION_PAID_SUBSCRIPTION_START = "Pro Paid Subscription Started"

    const val CAME_FROM = "came_from"
    const val SALE_PRICE = "sale_price"
    const val ORDER_PLACED_EVER = "orderPlacedEver"

    const val PHONE_NUMBER = "phone_number"
    /**
     * As a plain val and not a const, this is not a compile-time constant. It cannot appear in
     * annotation arguments or in other const val expressions, and Java code reads it through a
     * getter on INSTANCE.
     */
    val USER_JOURNEY_FILE_NAME = "userJourney.txt"
    /**
     * RATING, EVENT_PARAM_RATE_MEAL_RATING and EVENT_RATING all hold "rating", so they can be
     * swapped without changing the string.
     */
    const val RATING = "rating"
    const val EMAIL_ID = "email_id"

    /**
     * The ON_SCREEN_ values name screens, not clicks or parameters.
     */
    const val ON_SCREEN_WHATS_YOUR_EMAIL = "on_screen_whats_your_email"
    const val ON_SCREEN_ADD_PHONE = "on_screen_add_phone"
    const val ON_SCREEN_VERIFY_PHONE = "on_screen_verify_phone"
    const val ON_SCREEN_LOGIN_SIGNUP = "on_screen_login_signup"
    const val ON_SCREEN_ADDRESS_SEARCH = "on_screen_address_search"
    const val ON_SCREEN_SETTINGS_HOME_ADDRESS = "on_screen_settings_home_address"

    /**
     * These names lack the CLICK_ prefix, yet their values begin with "click_add_", so a search by
     * value finds them and a search by name prefix does not.
     */
    const val EXISTING_HOME = "click_add_existing_building"
    const val MISSING_HOME = "click_add_missing_building"
    const val EXISTING_COMPANY = "click_add_existing_company"
    const val MISSING_COMPANY = "click_add_missing_company"

    /**
     * CATEGORY_LOGIN and EVENT_LOGIN both hold "Login".
     */
    const val CATEGORY_SIGN_UP = "Sign Up"
    const val CATEGORY_LOGIN = "Login"
    const val CATEGORY_APP_LAUNCH = "App Launch"
    const val CATEGORY_MEAL_RATING = "Meal Rating"
    const val CATEGORY_ORDER = "Order"
    const val CATEGORY_INACTIVE_COMPANY = "Inactive Company"
    const val CATEGORY_PRO_SUBSCRIPTION = "Pro Subscription"

    /**
     * These EVENT_ values are PascalCase. The lowercase EVENT_SIGNUP "signup" and EVENT_LOG_IN
     * "login" further down are different strings, so picking the wrong one of each pair changes
     * the event name by case.
     */
    const val EVENT_SIGN_UP = "SignUp"
    const val EVENT_LOGIN = "Login"
    const val EVENT_LOGOUT = "Logout"
    const val EVENT_APP_LAUNCH = "AppLaunch"
    const val EVENT_MEAL_RATING = "MealRating"
    const val EVENT_ABOVE_FOUR_RATING = "AboveFourRating"
    const val EVENT_ORDER_PLACE = "OrderPlaced"
    const val EVENT_INACTIVE_COMPANY = "InactiveCompany"
    const val EVENT_TRIAL_START = "ProTrialStarted"
    const val EVENT_PAID_SUBSCRIPTION_START = "ProPaidSubscriptionStarted"

    const val EVENT_SIGNUP = "signup"
    const val EVENT_LOG_IN = "login"
    const val EVENT_NEW_SESSION_STARTED = "new_session_started"

    /**
     * The generic keys "category" and "action" match the purpose of the CATEGORY_ and ACTION_
     * label groups above.
     */
    const val EVENT_CATEGORY = "category"
    const val EVENT_ACTION = "action"
    const val EVENT_REMOVED_ADD_ON = "removed_add_on"
    const val EVENT_SELECTED_ADD_ON = "selected_add_on"
    const val EVENT_CLICK_SAVED_ADDRESS = "click_saved_address"
    /**
     * "user_ID" here, "user_id" in EVENT_PARAM_USER_ID and "id_user" in EVENT_PARAM_ID_USER are
     * three distinct keys.
     */
    const val EVENT_PARAM_USER_Id = "user_ID"
    const val EVENT_PARAM_COUNTRY = "country"

    /**
     * The session-start keys partly overlap the others. The locale key equals EVENT_PARAM_LOCALE,
     * while "company_ID" differs from EVENT_PARAM_COMPANY_ID "company_id" by case. The version key
     * "ver" differs from APP_VERSION "appVersion".
     */
    const val EVENT_PARAM_SESSION_STARTED_LOCALE = "locale"
    const val EVENT_PARAM_SESSION_STARTED_COMPANY_ID = "company_ID"
    const val EVENT_PARAM_SESSION_STARTED_BROWSER = "browser"
    const val EVENT_PARAM_SESSION_STARTED_OS = "OS"
    const val EVENT_PARAM_SESSION_STARTED_DEVICE_ID = "device_id"
    const val EVENT_PARAM_SESSION_STARTED_APP_VERSION = "ver"

    const val EVENT_PARAM_BRANCH_ID = "branch_id"
    const val EVENT_PARAM_BUILDING_NAME = "building_name"
    const val EVENT_PARAM_MEAL_CATEGORY = "meal_category"
    const val EVENT_PARAM_DEFAULT = "default"
    /**
     * EVENT_PARAM_MEAL_TYPE and EVENT_MEAL_TYPE both hold "meal_type".
     */
    const val EVENT_PARAM_MEAL_TYPE = "meal_type"
    const val EVENT_PARAM_LOCATION_ID = "location_id"
    const val EVENT_PARAM_OFFER_CODE = "offer_code"

    const val EVENT_PARAM_ID_USER = "id_user"
    const val EVENT_PARAM_IS_USER_EVEN = "is_user_even"
    /**
     * EVENT_PARAM_SOURCE and EVENT_PARAM_COMPANY_HOME_SOURCE both hold "event_src".
     */
    const val EVENT_PARAM_SOURCE = "event_src"

    const val EVENT_PARAM_COMPANY_NAME = "company_name"
    const val EVENT_PARAM_COMPANY_ADDRESS = "company_address"
    const val EVENT_PARAM_COMPANY_ID = "company_id"
    const val EVENT_PARAM_CATEGORY_ID = "category_id"
    const val EVENT_PARAM_ITEM_ID = "item_id"
    const val EVENT_PARAM_ADD_ONS_QUANTITY = "add_ons_quantity"
    const val EVENT_MEAL_TYPE = "meal_type"
    /**
     * EVENT_MENU_TIME "menu_time" is a separate key from EVENT_PARAM_MENU_TIME "time" and from
     * EVENT_PARAM_MENU_TIME_STRING_FOR_KOCHAVA "timeString".
     */
    const val EVENT_MENU_TIME = "menu_time"
    const val EVENT_PARAM_WITH_ADDONS = "with_addons"
    const val EVENT_PARAM_WITH_RECOMMENDATIONS = "with_recommendations"
    const val EVENT_PARAM_FROM_PAGE = "from_page"

    const val EVENT_PARAM_BUILDING_ID = "building_id"
    const val EVENT_PARAM_OFFER_ID = "offer_id"
    const val EVENT_PARAM_DELIVER_AT_HOME = "deliver_at_home"
    const val EVENT_PARAM_IS_VERIFIED = "is_verified"

    const val EVENT_CHANGE_REGION = "change_region"
    const val EVENT_ADD_NEW_CARD = "add_new_card"
    const val EVENT_REMOVE_CARD = "remove_card"

    const val EVENT_PARAM_APARTMENT = "apartment"
    const val EVENT_PARAM_FLOOR = "floor"
    const val EVENT_PARAM_HOME_FLAG = "home_flag"
    const val EVENT_PARAM_REFER_CODE = "referred_code"

    const val EVENT_PARAM_COMPANY_HOME_SOURCE = "event_src"
    const val EVENT_PARAM_COMPANY_HOME_IS_EDIT = "is_edit"

    const val EVENT_PARAM_LOCALE = "locale"

    const val EVENT_PARAM_MENU_ID = "menu_id"
    const val EVENT_PARAM_NO_OF_EMPLOYEES = "no_of_employees"

    const val EVENT_PASSWORD = "password"

    /**
     * Each breakfast, lunch and dinner SMS or email event here has a matching boolean key in the
     * EVENT_PARAM_IS_..._ON group at the end, as with "BF_sms" and "is_BF_sms_on".
     */
    const val EVENT_GET_STARTED = "get_started_intro"
    const val EVENT_BF_SMS = "BF_sms"
    const val EVENT_DINNER_SMS = "dinner_sms"
    const val EVENT_LUNCH_SMS = "lunch_sms"
    const val EVENT_BF_EMAIL = "BF_email"
    const val EVENT_DINNER_EMAIL = "dinner_email"
    const val EVENT_LUNCH_EMAIL = "lunch_email"
    const val EVENT_ORDER_HELP = "order_help"
    const val EVENT_CANCEL_ORDER = "cancel_order"
    const val EVENT_MEAL_PREF = "meal_pref"
    const val EVENT_INVITE = "invited"
    const val EVENT_EMAIL = "email"
    const val EVENT_PHONE = "phone"
    const val EVENT_ON_ORDER_CONFIRMATION_SECTION = "on_order_confirmation_section"
    const val EVENT_ON_ORDER_DETAIL_SECTION = "on_order_detail_section"
    const val EVENT_WEEKLY_MENU = "weekly_menu"
    const val EVENT_CAROUSAL_TEST = "carousal_test"


    /**
     * "subscription_type" is a parameter key among the event names; the promo and subscription
     * group below mixes event names with the keys EVENT_PARAM_PROMO_CODE, EVENT_PARAM_REASON and
     * EVENT_PARAM_IS_PRO.
     */
    const val EVENT_PARAM_SUBSCRIPTION_TYPE = "subscription_type"

    const val EVENT_ADD_PROMO = "add_promo"
    const val EVENT_ACTIVATE_PROMO = "activate_promo"
    const val EVENT_PARAM_PROMO_CODE = "promo_code"
    const val EVENT_PAUSE_SUBSCRIPTION = "pause_subsctiption"
    const val EVENT_CANCEL_SUBSCRIPTION = "cancel_subsctiption"
    const val EVENT_CANCEL_SUBSCRIPTION_REASON = "cancel_subscription_reason"
    const val EVENT_PARAM_REASON = "reason"
    const val EVENT_GO_PRO = "go_pro"
    const val EVENT_START_TRIAL = "start_trial"
    const val EVENT_PARAM_IS_PRO = "is_pro"

    const val EVENT_LAUNCH_OFF = "launch_off"
    const val EVENT_LAUNCH_OFF_HOME = "launch_off_home"
    const val EVENT_PAYMENT_METHOD = "payment_method"
    const val EVENT_PARAM_SCHEDULE_ON = "schedule_on"
    const val EVENT_START_CHAT = "start_chat"
    const val EVENT_PERSONAL_INFO = "personal_info"
    const val EVENT_MY_ORDERS = "my_orders"
    const val EVENT_CREDITS = "credits"
    const val EVENT_HOME_BREAKFAST = "home_breakfast"
    const val EVENT_HOME_DINNER = "home_dinner"
    const val EVENT_REMINDER_TOGGLE = "reminder_toggle"
    /**
     * The reminder toggle event pairs with this key, whose value adds "is_" and "_on" around the
     * event name.
     */
    const val EVENT_PARAM_REMINDER_TOGGLE = "is_reminder_toggle_on"
    const val EVENT_PARAM_USER_ID = "user_id"
    const val EVENT_SNOOZE_NOTIFICATIONS = "snooze_notifications"
    const val EVENT_PARAM_SNOOZE_TILL = "snooze_till"

    const val EVENT_SELECT_MENU_DATE = "select_menu_date"
    const val EVENT_SELECT_MEAL = "select_meal"

    const val EVENT_NOTIFICATIONS = "notifications"
    const val EVENT_SELECT_NOTIFICATION = "select_notification"
    const val EVENT_PUSH_NOTIFICATION = "push_notification"
    const val EVENT_SMS_DELIVERY_NOTIFICATION = "sms_delivery_notification"
    const val EVENT_PRODUCT_SMS = "product_sms"
    const val EVENT_LUNCHOFF_SHARE = "lunchOff_share"
    /**
     * These three place-order values are distinct strings, plain and suffixed "_1" and "_2", so
     * each is a separate event name.
     */
    const val EVENT_PLACE_ORDER = "click_place_order"
    const val EVENT_PLACE_ORDER_1 = "click_place_order_1"
    const val EVENT_CLICK_PLACE_ORDER_2 = "click_place_order_2"
    const val EVENT_PRODUCT_EMAIL = "product_email"
    const val EVENT_OTHER_NOTIFICATION = "other_notification"
    const val EVENT_ADD_PHONE = "add_phone"
    const val EVENT_VERIFY_PHONE = "verify_phone"
    const val EVENT_VERIFY_EMAIL = "verify_email"
    const val EVENT_MY_PROFILE = "my_profile"
    const val EVENT_CONTACT_US = "contact_us"
    const val EVENT_CLICK_START_TRIAL = "click_start_trial"
    const val EVENT_RATE_MEAL = "rate_meal"
    const val EVENT_PARAM_RATE_MEAL_RATING = "rating"
    const val EVENT_RATING = "rating"

    const val EVENT_TOGGLE_ADDRESS_HOME = "toggle_address_home"
    const val EVENT_TOGGLE_ADDRESS_COMPANY = "toggle_address_company"
    const val EVENT_CLICK_HOME = "click_home"
    const val EVENT_CLICK_COMPANY = "click_company"
    const val EVENT_CLICK_ADVISORY = "click_advisory"
    /**
     * This value holds a literal ampersand, unlike the underscore form in
     * EVENT_SELECT_REGION_LANGUAGE.
     */
    const val EVENT_CLICK_REGION_LANGUAGE = "click_region&language"
    const val EVENT_SELECT_REGION_LANGUAGE = "select_region_language"

    /**
     * Sign-up and login type keys differ only in their last word.
     */
    const val EVENT_PARAM_LOGIN_TYPE_OF_SIGNUP = "type_of_signup"
    const val EVENT_PARAM_LOGIN_TYPE_OF_LOGIN = "type_of_login"
    /**
     * The session-end keys use short generic values such as "duration" and "end_time", and the
     * session id, visit number and start time keys sit alongside them.
     */
    const val EVENT_SESSION_END = "session_end"
    const val EVENT_PARAM_SESSION_ID = "session_id"
    const val EVENT_PARAM_VISIT_NUMBER = "visit_number"
    const val EVENT_PARAM_VISIT_START_TIME = "visit_start_time"
    const val EVENT_PARAM_SESSION_END_TIME = "end_time"
    const val EVENT_PARAM_SESSION_INACTIVE_DURATION = "inactive_duration"
    const val EVENT_PARAM_SESSION_END_DURATION = "duration"


    const val EVENT_HELP_REASON = "help_reason"

    // User properties
    const val USER_PROPERTY_COUNTRY_VERSION = "country_version"
    const val USER_PROPERTY_LANGUAGE = "language"
    const val USER_PROPERTY_CITY = "city"
    const val USER_PROPERTY_BUILDING_AREA = "building_area"
    const val USER_PROPERTY_REMINDER_NOTIFICATION_ON = "reminder_notification_on"
    const val USER_PROPERTY_SERVICEABLE = "serviceable"
    const val USER_PROPERTY_SUBSCRIPTION_STATUS = "subscription_status"
    const val USER_PROPERTY_PRO_CANCELLATION = "pro_cancellation"
    const val USER_PROPERTY_MEAL_PREFERENCE = "meal_preference"
    const val USER_PROPERTY_IS_SUBSCRIPTION_PAUSED = "is_subscription_paused"
    const val USER_PROPERTY_USER_PERK_COMPANY = "user_perk_company"

    /**
     * These names encode the event they belong to, but the values stay generic ("menu_date",
     * "meal_id", "order_id", "quantity"), so one value can serve as a key for several events.
     */
    const val EVENT_PARAM_SELECT_MENU_DATE_MENU_DATE = "menu_date"
    const val EVENT_PARAM_SELECT_MEAL_MEAL_ID = "meal_id"
    const val EVENT_PARAM_CLICK_PLACE_ORDER_ORDER_ID = "order_id"
    const val EVENT_PARAM_CLICK_PLACE_ORDER_NO_CUTLERY = "no_cutlery_status"
    const val EVENT_PARAM_CLICK_PLACE_ORDER_QUANTITY = "quantity"

    const val EVENT_PARAM_SESSION_STARTED_PLATFORM = "platform"

    /**
     * EVENT_PARAM_MENU_TIME and the KOCHAVA variant carry the same menu time under two keys,
     * "time" and "timeString".
     */
    const val EVENT_PARAM_MENU_TIME = "time"
    const val EVENT_PARAM_MENU_TIME_STRING_FOR_KOCHAVA = "timeString"

    /**
     * Each boolean flag key is "is_" plus the matching event name plus "_on", as with
     * push_notification and is_push_notification_on.
     */
    const val EVENT_PARAM_IS_PUSH_NOTIFICATION_ON = "is_push_notification_on"
    const val EVENT_PARAM_IS_SMS_DELIVERY_NOTIFICATION_ON = "is_sms_delivery_notification_on"
    const val EVENT_PARAM_IS_PRODUCT_EMAIL_ON = "is_product_email_on"
    const val EVENT_PARAM_IS_PRODUCT_SMS_ON = "is_product_sms_on"
    const val EVENT_PARAM_IS_DINNER_SMS_ON = "is_dinner_sms_on"
    const val EVENT_PARAM_IS_LUNCH_SMS_ON = "is_lunch_sms_on"
    const val EVENT_PARAM_IS_DINNER_EMAIL_ON = "is_dinner_email_on"
    const val EVENT_PARAM_IS_LUNCH_EMAIL_ON = "is_lunch_email_on"
    const val EVENT_PARAM_IS_BF_EMAIL_ON = "is_BF_email_on"
    const val EVENT_PARAM_IS_BF_SMS_ON = "is_BF_sms_on"
    const val EVENT_PARAM_IS_NOTIFICATION_SELECTED = "is_notification_selected"
    const val EVENT_PARAM_IS_WEEKLY_MENU_ON = "is_weekly_menu_on"
    /**
     * Here the value reverses the name's word order, "is_segment_carousal", and does not follow
     * the is_<event>_on pattern used for EVENT_CAROUSAL_TEST's neighbours.
     */
    const val EVENT_PARAM_IS_CAROUSAL_SEGMENT = "is_segment_carousal"
}

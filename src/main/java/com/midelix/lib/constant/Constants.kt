/*
 * Collects shared literal values in one singleton: numeric request and result codes, string keys,
 * tutorial identifiers, date patterns and order status codes, plus three small helpers. The
 * object's non-const members, including the two SimpleDateFormat instances, the success URL and
 * the event bus, are created once, when Constants is first accessed. formatDate always reads input
 * through DATE_FORMAT and writes it with a format the caller passes in, and getOrderStatusIcon
 * uses CANCELLED_ORDER_STATUS for one of its branches.
 */
package com.midelix.lib.constant

import android.text.TextUtils
import android.util.Patterns
import com.midelix.configs.URLs
import com.midelix.lib.utils.LunchOnEventBus
import java.text.SimpleDateFormat
import java.util.Locale

object Constants {

    const val SIGNUP_FLOW_PHONE_REQUEST_CODE = 501

    const val CLIENT_ID = 4

    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

    const val GRANT_TYPE = "password"

    const val MIN_NAME_LENGTH = 2

    const val PW_LENGTH = 6

    const val MENU_DETAILS = "MenuDetails"

    /**
     * A plain val rather than const, like several keys below, so it is not a compile-time constant
     * and cannot be used where one is required, such as an annotation argument.
     */
    val MEAL_RATING = "meal_rating"

    const val CURRENT_ORDERS = "currentOrders"
    const val PAST_ORDERS = "pastOrders"
    const val ADD_ON_ITEMS = "addOns"

    const val ADD_ON_LOADING_ANIMATION_DURATION = 4000L
    const val ADD_ON_LOADING_ANIMATION_INTERVAL = 2000L

    const val Subscription_Updated = "subscriptionUpdated"

    const val ACTIVITY_CODE = 42

    const val ORDER_CANCEL_CREDITS = 43
    const val ORDER_CANCEL_REFUND = 44

    val PRO_VARIANT = "pro_variants"
    const val A_B_TEST_VARIANT_4 = 4

    const val PHONE_VERIFICATION_BACK_PRESS = 502
    const val NUMBER_VERIFIED = 201
    const val NUMBER_NOT_VERIFIED = 202
    const val ORDER_CENCELLED = 204
    const val PRO_UPDATED = 203
    const val NUMBER_NOT_ADDED = 500

    /**
     * Holds the same string as CANCEL_ORDER further down, so a comparison against either value
     * matches both.
     */
    const val CANCEL_ORDER_BTN_ACT = "cancel_order"
    const val CANCEL_ORDER_CHANGE_ADDRESS_BTN_ACT = "cancel_order_change_address"
    const val CHAT_WITH_SUPPORT = "chat_with_support"

    const val URL = "url"

    const val SERVER_TIME_FORMATE = "yyyy-MM-dd HH:mm:ss"
    const val TOOLTIP_DATE_FORMATE = "dd/MM/yyyy"

    /**
     * One shared instance built with the device's default locale; formatDate parses every input
     * with it, so inputs must begin with a year-month-day date.
     */
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")

    const val RAMADAN_PAUSE_URL = "profile?pauseSubscription=1#subscription"

    const val RETAIN_PROMO_CODE_VIEW = 0
    const val PROMO_CODE_SUCCESS = 1
    const val PROMO_CODE_INVALID = 2

    const val MENU_DATE_FORMAT = "yyyy-MM-dd"

    const val MENU_REFRESH = 101
    const val REFRESH_ADVISORY = 102

    const val OPEN_MULTIPLE_SUBSCRIPTION_ACTIVITY = 52
    const val UPDATE_USER_INFO = 53

    /**
     * Fixed to English so day and month names do not follow the device language.
     */
    val RATING_DATE_FORMAT = SimpleDateFormat("EEEE MMM dd", Locale.ENGLISH)

    val FAVOURITE_MEALS = "favourite_meals"

    const val PAKISTAN_ENGLISH = "Pakistan - English"
    const val KSA_ENGLISH = "KSA - English"
    const val KSA_ARABIC = "KSA - عربي"
    const val UAE_ENGLISH = "UAE - English"

    const val MADA_CARD_CATEGORY = 2

    const val MADA_CARD_FAILURE_URL = "https://google.com/"
    /**
     * Evaluated once, when Constants is first accessed, so it keeps the WEB_URL value read at that
     * moment.
     */
    val MADA_CARD_SUCCESS_URL = URLs.getInstance().WEB_URL

    const val TILE_SELECTED = "tile_selected"
    const val HAS_SUB_QUESTIONS = "has_sub_questions"

    const val PRO_SUCCESS = 200
    const val PRO_RENEW_SUCCESS = 300

    const val TRIAL = "trial"
    const val PAID = "paid"


    const val DINNER_CUT_OFF_APP_TUTORIAL = "dinner_cut_off_app_tutorial"
    const val DELIVERS_BY_APP_TUTORIAL = "delivers_by_app_tutorial"

    const val FAVORITE_MEAL_APP_TUTORIAL = "favourite_meal_app_tutorial"
    const val CUT_OFF_APP_TUTORIAL = "cut_off_app_tutorial"
    const val DAYS_APP_TUTORIALS = "days_app_tutorial"
    const val PRE_ORDERS_DAYS_APP_TUTORIALS = "pre_orders_days_app_tutorial"

    /**
     * A single event bus instance, shared by every piece of code that reads Constants.BUS.
     */
    val BUS = LunchOnEventBus()

    const val SUCCESS_TITLE = "Success!"

    const val GET_DYNAMIC_ANSWER = "get_dynamic_answer"

    const val SUBMIT = "submit"

    const val CANCEL_ORDER = "cancel_order"

    const val ORDER_HELP = "order_help"

    const val REDEEM_PROMO = "redeem_promo"

    const val DELIVER_AT_TIME = "deliver_at_time"

    const val ORDER_HELP_ID = 1

    const val CANCEL_ORDER_QUESTION_ID = 3

    const val REFER = "refer"

    const val DAILY_MENU = "daily_menu"

    const val GO_TO_DAILY_MENU = "goToDailyMenu"

    const val RECOMMENDED_MENU_CATEGORY_LUNCH_OFFICE = 2
    const val RECOMMENDED_MENU_CATEGORY_LUNCH_HOME = 3
    const val RECOMMENDED_MENU_CATEGORY_DINNER = 4

    const val REMAINING_MINUTES_TO_SHOW_TIMER = 120

    const val USER_ONE_TIME_PREFERENCE = "lunchOn_UserOneTimePreference"

    val CART_FEATURE = "show_cart_feature"

    val SHOW_ORDER_TRACKING = "show_order_tracking"

    val IN_APP_TUTORIAL = "in_app_tutorial"

    val CAROUSAL_MENU_KEY = "carousal_menu"

    const val CAROUSAL_MEAL = "CarousalMeal"

    val DINE_IN_OFFERS = "dine_in_offers"

    val RESTAURANT_RATING = "restaurant_rating"

    const val CANCELLED_ORDER_STATUS = 8

    // Maps an order status code to its icon name; null for unknown codes
    fun getOrderStatusIcon(status: Int) = when (status) {
        // Some codes share an icon (6 and 7, 1 and 2), and any code not listed, such as 9 or 10,
        // falls to null, so callers must handle a missing icon.
        6, 7 -> "payment_failed"
        11 -> "pending"
        1, 2 -> "confirmed"
        3 -> "accepted"
        4 -> "dispatched"
        5 -> "delivered"
        CANCELLED_ORDER_STATUS -> "cancelled"
        else -> null
    }

    /**
     * Parses date with DATE_FORMAT and renders it again with format; any exception, including an
     * unparseable string, returns date unchanged. Because parse reads only a leading match, a
     * string in SERVER_TIME_FORMATE also works, and its time part is ignored.
     */
    fun formatDate(date: String, format: SimpleDateFormat): String {
        return try {
            val mDate = DATE_FORMAT.parse(date)
            val formattedDate = format.format(mDate)
            formattedDate
        } catch (e: Exception) {
            date
        }
    }

    fun isValidEmail(target: CharSequence): Boolean {
        // isEmpty is checked first, so an empty sequence returns false without running the
        // pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

}

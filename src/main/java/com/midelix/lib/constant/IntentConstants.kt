/*
 * Holds only compile-time string constants and has no behaviour. Code matches on the string
 * values, not the constant names, so two entries with equal strings are interchangeable. A name
 * that appears in another object may also hold a different string there.
 */
package com.midelix.lib.constant

object IntentConstants {
    const val MEAL = "meal"

    /**
     * Same string as PRO_DEEP_LINK, so code that matches one of these values also matches the
     * other.
     */
    const val CAME_FROM_PRO_PAGE = "pro"

    const val SHOW_PRO_SUCCESS = "show_pro_success"

    const val CATEGORY_ID = "categoryId"

    const val SUBTITLE = "subtitle"

    const val TITLE = "title"
    const val NAME = "name"
    const val COUNTRY_CODE_PREFIX = "country_code_prefix"

    const val PROFILE = "profile"

    const val PRO_RENEWAL_DEEP_LINK = "pro-renewal"

    const val SHOW_MAKE_DEFAULT = "show_make_default"

    const val REFRESH_USER = "refresh_user"

    const val LOCATION_NAME = "location_name"

    /**
     * Shares its name with Constants.REFRESH_ADVISORY, which is the Int 102, so importing both
     * needs a qualified name or an alias.
     */
    const val REFRESH_ADVISORY = "refresh_advisory"

    const val CITY = "city"

    const val EDIT_HOME = "edit_home"

    const val HOME_CHANGE = "home_change"

    const val IS_REGION_SELECTED = "isRegionSelected"

    const val COMPANY_CHANGE = "company_change"

    const val BUILDING_ID = "building_id"
    const val BUILDING_NAME = "building_name"
    const val BUILDING_ADDRESS = "building_address"
    const val BUILDING_ACTIVE_STATUS = "building_status"

    const val UPDATE_HOME = "update_home"

    const val COMING_FOR_PRO_RENEWAL = "coming_for_pro_renewal"

    const val COMING_FROM_SIGNUP = "coming_from_signup"

    const val COMING_FROM_HELP_FLOW = "coming_from_help"

    const val QUESTION_ID = "question_id"

    const val QUESTION_TEXT = "question_text"

    const val IS_COMPANY = "is_company"

    /**
     * Holds the same string as UserJourneyConstants.LONGITUDE, and LATITUDE below likewise matches
     * its counterpart there.
     */
    const val LONGITUDE = "longitude"

    const val LATITUDE = "latitude"

    const val ONLY_PHONE_VERIFICATION = "only_phone_verification"

    const val SHOW_PHONE_NUMBER_REQUIRED_REASON = "showPhoneNumberRequiredReason"

    const val CUT_OF_TIME = "cut_of_time"

    const val COMPANY_ID = "company_id"

    const val COMPANY_NAME = "company_name"

    const val IS_NOTIFICATION_ON = "is_notification_on"

    const val FROM_ORDER_DETAIL = "fromOrderDetail"

    const val COMING_FROM_CHANGE_ADDRESS = "coming_from_change_address"

    const val COMING_FROM_ORDER_TRACKING = "coming_from_order_tracking"

    const val COMING_FROM_CANCEL_ORDER = "coming_from_cancel_order"

    const val COMING_FROM_REQUEST_ARN = "coming_from_request_arn"

    const val COMING_FROM_REQUEST_REFUND = "coming_from_request_refund"

    const val ADD_CARD_RESPONSE = "addCardResponse"

    const val ADD_ACCESS_TOKEN = "add_access_token"

    const val ASK_FOR_LOCATION_PERMISSION = "ask_for_location_permission"

    const val SUCCESS_MESSAGE = "success_message"

    const val ORDER_STATUS = "order_status"

    const val ORDER_RATING = "orderRating"

    const val IsAddVilla = "isAddVilla"

    const val OPEN_BOTTOM_SHEET = "open_bottom_sheet"

    const val ORDER_TRACKING_ID = "orderTrackingId"

    /**
     * Differs from UserJourneyConstants.ORDER_ID, which uses the underscore form order_id, so the
     * two cannot be swapped.
     */
    const val ORDER_ID = "orderId"

    /**
     * Ends with a slash, so appending a code directly yields a path such as refer/ABC12.
     */
    const val REFER_CODE_PATH = "refer/"

    const val INVITE_DEEP_LINK = "invite"

    const val PRO_DEEP_LINK = "pro"

    const val PROFILE_INFO_DEEP_LINK = "profileinfo"

    const val SAVINGS_DEEP_LINK = "savings"

    const val PROMPT_FOR_PRO = "prompt_for_pro"

    const val PRO_RAMADAN = "PRO+Ramadan"

    const val IS_COMPANY_CREATED = "is_company_created"

    const val NEW_ORDER = "new_order"

    const val CARD_TOKEN = "card_token"

    const val CARD_COUNT = "card_count"

    const val CARD_INFO = "card_info"

    const val MESSAGE = "message"

    const val ORDER_CHARGED = "order_charged"

    const val SHOW_CHAT_WITH_SUPPORT = "show_chat_with_support"

    const val REGION_IDENTIFIER = "regionIdentifier"

    const val flagToCloseActivity = "flag_to_close_activity"
}

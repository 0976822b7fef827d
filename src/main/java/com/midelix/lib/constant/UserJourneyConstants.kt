/*
 * Lists snake_case string constants with no behaviour. Some names repeat names in other objects
 * but hold different strings.
 */
package com.midelix.lib.constant

object UserJourneyConstants {

    const val IS_CHECKED = "is_checked"
    /**
     * Differs from Constants.PRO_VARIANT, whose value is pro_variants, so importing both names is
     * ambiguous.
     */
    const val PRO_VARIANT = "pro_variant_values"
    const val COMPANY_ID = "company_id"
    const val BUTTON_ACTION = "button_action"
    const val BUTTON_TEXT = "button_text"
    const val HAS_MULTIPLE_FAVOURITES_SCHEDULED = "has_multiple_favourite_scheduled"
    const val IS_MEAL_PACKAGE = "is_meal_package"
    const val MEAL_ID = "meal_id"
    const val ADVISORY_ID = "advisory_id"
    const val ADVISORY_TYPE = "advisory_type"
    const val MENU_ID = "menu_id"
    const val OFFER_ID = "offer_id"
    const val AREA_ID = "area_id"
    const val LOCATION = "location"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    /**
     * Underscore form, unlike IntentConstants.ORDER_ID, whose value is orderId.
     */
    const val ORDER_ID = "order_id"
    const val CITY_ID = "city_id"
    const val COUNT_TO_SHOW = "count_to_show"
    const val TUTORIAL_TYPE = "tutorial_type"
    const val SUBSCRIPTION_ID = "subscription_id"
    const val SCHEDULE_ON = "schedule_on"
    const val MENU_DATE = "menu_date"
    const val HAS_SCHEDULE = "has_schedule"
    const val TIMING_ID = "timing_id"
    const val TIMING_SLOT = "timing_slot"
    const val PRICE = "price"
    const val PRO_PRICE = "pro_price"
    const val CATEGORY = "category"
    const val REDIRECTED_URL = "redirected_url"
    const val SELECTED_DATE = "selected_date"
    const val CART_ITEM_ID = "cart_item_id"
    const val CART_PLACED_ORDER = "cart_placed_orders"
    const val CATEGORY_ID = "category_id"
    const val BRANCH_ID = "branch_id"
    const val QUESTION_ID = "question_id"
}

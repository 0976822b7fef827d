/*
 * Shared string constants for JSON field names, plus the OK text for status, so every reader
 * spells each key the same way.
 */
package com.midelix.models

object ApiConstants {
    const val STATUS = "status"
    /**
     * OK differs from the other entries because it reads as a field value, while the rest name
     * keys.
     */
    const val OK = "OK"
    const val MESSAGE = "message"
    const val MESSAGE_AR = "message_ar"
    const val BODY = "body"
    const val COMPANY_ID = "companyId"
    /**
     * The constant names a building, but its key is the plain name_ar.
     */
    const val BUILDING_NAME_AR = "name_ar"
    const val COMPANY = "company"
    const val COMPANY_AR = "company_ar"
    const val PRICE_AR = "price_ar"
    const val ORIGINAL_PRICE_AR = "originalPrice_ar"
    const val DISCOUNTED_PRICE_AR = "discountedPrice_ar"
    const val END_AT_AR = "endAt_ar"
    const val END_AT_MOBILE_AR = "endAtMobile_ar"
    const val DESCRIPTION_AR = "description_ar"
    const val ORDER_ID = "orderId"
    const val APP_VERSION = "appVersion"
    const val PROMO_TEXT_AR = "promoText_ar"
    const val PROMO_VALUE_AR = "promoValue_ar"
    const val PERK_TEXT_AR = "perkText_ar"
    /**
     * The key ends in _ar even though this constant's name has no AR suffix.
     */
    const val NEW_USER_PRO_PRICE = "newUserProPrice_ar"
    const val UPDATE_MENU = "updateMenu"
}

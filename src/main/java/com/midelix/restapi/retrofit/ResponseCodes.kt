/*
 * Groups named numeric result codes; some equal HTTP statuses and some fall outside the HTTP
 * range.
 */
package com.midelix.restapi.retrofit

object ResponseCodes {

    const val NETWORK_FAILED = 1000
    const val SOMETHING_WENT_WRONG = 1001

    const val SUCCESS = 200
    const val AUTHENTICATION_FAILED = 401
    const val NO_MEAL_SCHEDULED = 310
    /**
     * 804 is shared with CART_ITEM_NOT_FOUND, and 312 with both sold-out names, so a match on one
     * also matches the other.
     */
    const val NO_CURRENT_ORDERS = 804
    const val PLACE_ORDER_CUTT_OFF_PASSED = 410
    const val CART_ITEM_NOT_FOUND = 804
    const val MAIN_MEAL_SOLD_OUT = 312
    const val ADD_ONS_SOLD_OUT = 312
    const val ADD_CARD = 511
    const val MADA_CARD_OTP_VERIFICATION = 806
    const val MADA_CARD_OTP_VERIFICATION_FAILED = 807
    const val INVALID_PHONE_NUMBER = 420
    const val SAME_PHONE_NUMBER = 712
    const val VERIFY_PHONE_NUMBER = 710
    const val INVALID_VERIFICATION_CODE = 713
}

/*
 * Declares reopening the activity and a favourite-meal call whose success and failure listeners
 * default to null.
 */
package com.midelix.order.interfaces

interface OrdersFragmentInterface {
    fun reopenActivity()
    fun callFavouriteMealApi(
        mealId: Int,
        mealName: String?,
        isMealFavourite: Boolean,
        successListener: (() -> Unit)? = null,
        failureListener: (() -> Unit)? = null
    )
}

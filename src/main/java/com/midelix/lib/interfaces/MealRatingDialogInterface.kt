/*
 * Declares loader, error-alert and rating-dialog hooks; callers that omit them get isFavourite
 * false and mealId -1 from the interface defaults.
 */
package com.midelix.lib.interfaces

interface MealRatingDialogInterface {
    fun showLoader()

    fun hideLoader()

    fun showErrorMessageAlert(msg: String)

    fun showAppRatingDialog(
        orderId: Int,
        didRate: Boolean,
        rating: Float,
        isFavourite: Boolean = false,
        mealId: Int = -1
    )

    fun showAddToFavouriteDialog(mealId:Int,orderId:Int,didRate:Boolean,rating:Float)
}

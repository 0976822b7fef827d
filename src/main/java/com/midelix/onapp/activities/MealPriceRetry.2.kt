package com.midelix.onapp.activities

/**
 * Retry callback that requests the meal price again each time it is invoked.
 */
internal class MealPriceRetry(private val activity: MenuDetailsWithAddOnsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getMealPrice()
    }
}

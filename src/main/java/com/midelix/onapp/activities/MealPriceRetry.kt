package com.midelix.onapp.activities

/**
 * Each call fetches the meal price again from the same details instance.
 *
 * Retry callback that requests the meal price again each time it is invoked.
 */
internal class MealPriceRetry private constructor(
    private val details : EditMenuDetails?,
    private val activity: MenuDetailsWithAddOnsActivity?
) : () -> Unit {
    constructor(details : EditMenuDetails) : this(details, null)

    constructor(activity: MenuDetailsWithAddOnsActivity) : this(null, activity)

    override fun invoke() {
        details?.getMealPrice()
        activity?.getMealPrice()
    }
}

package com.midelix.onapp.activities

/**
 * Each call fetches the meal price again from the same details instance.
 */
internal class MealPriceRetry(private val details : EditMenuDetails) : () -> Unit {
    override fun invoke() {
        details.getMealPrice()
    }
}

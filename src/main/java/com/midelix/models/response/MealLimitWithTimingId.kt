/*
 * Pairs a timing id with its cut-off meal limit, as listed by Meal.
 */
package com.midelix.models.response

import java.io.Serializable

class MealLimitWithTimingId(
        val timingId: Int,
        var mealLimitForCutOff: Int) : Serializable

/*
 * An event that carries a chosen meal recommendation with its schedule strings, meal category and
 * home-delivery flag; meal is nullable, so receivers must handle a missing meal.
 */
package com.midelix.lib.events

import com.midelix.models.response.RecommendMeal

class SelectedMealRecommendation(val scheduleFor: String,
                                 val scheduleOn: String,
                                 val meal: RecommendMeal?,
                                 val mealCategory: Int,
                                 val deliverAtHome: Boolean)

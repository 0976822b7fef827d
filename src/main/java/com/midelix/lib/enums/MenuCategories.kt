package com.midelix.lib.enums

/**
 * categoryId is the id the backend uses for the meal of the day; categoryName is the English
 * label sent to analytics.
 */
enum class MenuCategories(val categoryId: Int, val categoryName: String) {
    BREAKFAST(1, "Breakfast"),
    LUNCH(2, "Lunch"),
    DINNER(3, "Dinner")
}

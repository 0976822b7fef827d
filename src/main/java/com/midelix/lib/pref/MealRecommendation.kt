/*
 * Stores the dates and menu category used by the recommendations flow in the
 * "lunch_on_recommendations" preferences file, committing each write synchronously; separate
 * instances share this state through the file.
 */
package com.midelix.lib.pref

import android.content.Context
import android.content.SharedPreferences

class MealRecommendation(context: Context) {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    private val editor = pref.edit()

    companion object {
        private const val PREF_KEY = "lunch_on_recommendations"
        private const val TODAY_DATE_FOR_RECOMMENDATIONS = "today_date_for_recommendations"
        private const val GO_TO_DATE_FROM_RECOMMENDATIONS = "go_to_date_from_recommendations"
        private const val MENU_CATEGORY_FROM_RECOMMENDATIONS = "menu_category_from_recommendations"
    }

    /**
     * Empty string until set; the !! cannot fire because a non-null default is passed.
     */
    var today: String
        get() = pref.getString(TODAY_DATE_FOR_RECOMMENDATIONS, "")!!
        set(value) {
            editor.putString(TODAY_DATE_FOR_RECOMMENDATIONS, value)
            editor.commit()
        }

    var menuDate: String
        get() = pref.getString(GO_TO_DATE_FROM_RECOMMENDATIONS, "")!!
        set(value) {
            editor.putString(GO_TO_DATE_FROM_RECOMMENDATIONS, value)
            editor.commit()
        }

    /**
     * Reads 0 when no category has been stored.
     */
    var menuCategory: Int
        get() = pref.getInt(MENU_CATEGORY_FROM_RECOMMENDATIONS, 0)
        set(value) {
            editor.putInt(MENU_CATEGORY_FROM_RECOMMENDATIONS, value)
            editor.commit()
        }
}

/*
 * Holds feature switches and a few text values in the "lunchon_user" preferences file. Each
 * property reads its key straight from the file, defaulting to false for switches, an empty string
 * for carousalMenuSpeed and "0" for proVariant. Each setter writes through the instance's editor
 * and commits synchronously, so the value is already in the file when the setter returns and any
 * later read of that file sees it.
 */
package com.midelix.lib.pref

import android.content.Context

class FlagSmithTraitsSession(context: Context) {

    private var pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    /**
     * Created once per instance and reused by every setter.
     */
    private val editor = pref.edit()

    companion object {
        private const val CAROUSAL_MENU_SPEED = "carousalMenuSpeed"
        private const val DINE_IN_FEATURE = "dineInFeature"
        private const val PRO_VARIANT = "proVariant"
        private const val IN_APP_TUTORIAL = "inAppTutorial"
        private const val SHOW_FAVOURITE_MEAL_FEATURE = "showFavouriteMealFeature"
        private const val SHOW_CAROUSAL_MENU = "showCarousalMenu"
        private const val SHOW_MEAL_RATING = "showMealRating"
        private const val SHOW_RESTAURANT_RATING = "showRestaurantRating"
        private const val SHOW_CART = "showCart"
        private const val SHOW_ORDER_TRACKING_FEATURE = "showOrderTrackingFeature"
        private const val PREF_KEY = "lunchon_user"
    }

    /**
     * Like every switch in this class, reads false until a value has been committed.
     */
    var showCarousalMenuView: Boolean
        get() = pref.getBoolean(SHOW_CAROUSAL_MENU, false)
        set(show) {
            editor.putBoolean(SHOW_CAROUSAL_MENU, show)
            editor.commit()
        }

    /**
     * Nullable because a null value may be set; putString with null removes the key, so the getter
     * falls back to an empty string again.
     */
    var carousalMenuSpeed: String?
        get() = pref.getString(CAROUSAL_MENU_SPEED, "")
        set(value) {
            editor.putString(CAROUSAL_MENU_SPEED, value)
            editor.commit()
        }

    var showMealRating: Boolean
        get() = pref.getBoolean(SHOW_MEAL_RATING, false)
        set(show) {
            editor.putBoolean(SHOW_MEAL_RATING, show)
            editor.commit()
        }

    var showRestaurantRating: Boolean
        get() = pref.getBoolean(SHOW_RESTAURANT_RATING, false)
        set(show) {
            editor.putBoolean(SHOW_RESTAURANT_RATING, show)
            editor.commit()
        }

    var showCartFeature: Boolean
        get() = pref.getBoolean(SHOW_CART, false)
        set(show) {
            editor.putBoolean(SHOW_CART, show)
            editor.commit()
        }

    var showOrderTrackingFeature: Boolean
        get() = pref.getBoolean(SHOW_ORDER_TRACKING_FEATURE, false)
        set(show) {
            editor.putBoolean(SHOW_ORDER_TRACKING_FEATURE, show)
            editor.commit()
        }

    var showFavouriteMeals: Boolean
        get() = pref.getBoolean(SHOW_FAVOURITE_MEAL_FEATURE, false)
        set(show) {
            editor.putBoolean(SHOW_FAVOURITE_MEAL_FEATURE, show)
            editor.commit()
        }

    var inAppTutorial: Boolean
        get() = pref.getBoolean(IN_APP_TUTORIAL, false)
        set(show) {
            editor.putBoolean(IN_APP_TUTORIAL, show)
            editor.commit()
        }

    /**
     * Kept as a string; with no stored value the getter returns "0", and storing null removes the
     * key so "0" comes back.
     */
    var proVariant: String?
        get() = pref.getString(PRO_VARIANT, "0")
        set(value) {
            editor.putString(PRO_VARIANT, value)
            editor.commit()
        }

    var dineInFeature: Boolean
        get() = pref.getBoolean(DINE_IN_FEATURE, false)
        set(show) {
            editor.putBoolean(DINE_IN_FEATURE, show)
            editor.commit()
        }

}

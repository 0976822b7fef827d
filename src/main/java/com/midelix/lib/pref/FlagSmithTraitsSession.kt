package com.midelix.lib.pref

import android.content.Context

/**
 * Not a singleton. Each instance opens the "lunchon_user" file and holds its own editor, and all
 * instances share the stored values.
 */
class FlagSmithTraitsSession(context: Context) {

    private var pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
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
     * The boolean flags below all read false until they are first set.
     */
    fun setShowCarousalMenuView(show: Boolean) {
        editor.putBoolean(SHOW_CAROUSAL_MENU, show)
        editor.commit()
    }

    fun getShowCarousalMenuView(): Boolean {
        return pref.getBoolean(SHOW_CAROUSAL_MENU, false)
    }

    fun setCarousalMenuSpeed(value: String?) {
        // Passing null removes the key, so the getter then returns "".
        editor.putString(CAROUSAL_MENU_SPEED, value)
        editor.commit()
    }

    fun getCarousalMenuSpeed(): String? {
        // Returns "" when the value was never set or was set to null.
        return pref.getString(CAROUSAL_MENU_SPEED, "")
    }

    fun setShowMealRating(show: Boolean) {
        editor.putBoolean(SHOW_MEAL_RATING, show)
        editor.commit()
    }

    fun getShowMealRating(): Boolean {
        return pref.getBoolean(SHOW_MEAL_RATING, false)
    }

    fun setShowRestaurantRating(show: Boolean) {
        editor.putBoolean(SHOW_RESTAURANT_RATING, show)
        editor.commit()
    }

    fun getShowRestaurantRating(): Boolean {
        return pref.getBoolean(SHOW_RESTAURANT_RATING, false)
    }

    fun setShowCartFeature(show: Boolean) {
        editor.putBoolean(SHOW_CART, show)
        editor.commit()
    }

    fun getShowCartFeature(): Boolean {
        return pref.getBoolean(SHOW_CART, false)
    }

    fun setShowOrderTrackingFeature(show: Boolean) {
        editor.putBoolean(SHOW_ORDER_TRACKING_FEATURE, show)
        editor.commit()
    }

    fun getShowOrderTrackingFeature(): Boolean {
        return pref.getBoolean(SHOW_ORDER_TRACKING_FEATURE, false)
    }

    fun setShowFavouriteMeals(show: Boolean) {
        editor.putBoolean(SHOW_FAVOURITE_MEAL_FEATURE, show)
        editor.commit()
    }

    fun getShowFavouriteMeals(): Boolean {
        return pref.getBoolean(SHOW_FAVOURITE_MEAL_FEATURE, false)
    }

    fun setInAppTutorial(show: Boolean) {
        editor.putBoolean(IN_APP_TUTORIAL, show)
        editor.commit()
    }

    fun getInAppTutorial(): Boolean {
        return pref.getBoolean(IN_APP_TUTORIAL, false)
    }

    fun setProVariant(value: String?) {
        editor.putString(PRO_VARIANT, value)
        editor.commit()
    }

    fun getProVariant(): String? {
        // Returns "0" when the value was never set or was set to null.
        return pref.getString(PRO_VARIANT, "0")
    }

    fun setDineInFeature(show: Boolean) {
        editor.putBoolean(DINE_IN_FEATURE, show)
        editor.commit()
    }

    fun getDineInFeature(): Boolean {
        return pref.getBoolean(DINE_IN_FEATURE, false)
    }

}

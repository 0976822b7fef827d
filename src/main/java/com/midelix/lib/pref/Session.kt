/*
 * Keeps the signed-in user's state in one private SharedPreferences file and exposes each entry as
 * a Kotlin property whose getter reads the file and whose setter writes through a single shared
 * editor and commits at once. String, boolean, int and long entries return a fixed default when
 * absent, and the user profile is stored as JSON via Gson. A few flags live only in memory and are
 * never written to the file. logout and logoutWithSameSession wipe the file and then write back
 * the few values they read beforehand, so those reads must come before the clear.
 */
package com.midelix.lib.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.midelix.configs.RegionConfigs
import com.midelix.lib.enums.LocationTypes
import com.midelix.models.response.UserObject

@Suppress("ConstPropertyName")
class Session(
    context: Context
) {

    /**
     * All properties read this one file opened in MODE_PRIVATE, so any Session built on the same
     * context sees the same values.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    /**
     * One editor is created up front and reused by every setter; each setter commits right after
     * its put, so no edit is left pending for a later commit.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    // flag to decide whether or not to show the coin icon
    var showCoinIcon: Boolean = false

    var accessToken: String
        get() = pref.getString(ACCESS_TOKEN, "")!!
        set(value) {
            editor.putString(ACCESS_TOKEN, value)
            editor.commit()
        }

    var tokenType: String
        get() = pref.getString(TOKEN_TYPE, "")!!
        set(value) {
            editor.putString(TOKEN_TYPE, value)
            editor.commit()
        }

    // Cached copy of the stored value, refreshed on every read
    var timeSelected: String = ""
        get() {
            field = pref.getString(TIME_SELECTED, "")!!
            return field
        }
        set(value) {
            field = value
            editor.putString(TIME_SELECTED, value)
            editor.commit()
        }

    var loggedIn: Boolean
        get() = pref.getBoolean(LOGGED_IN, false)
        set(value) {
            editor.putBoolean(LOGGED_IN, value)
            editor.commit()
        }

    var enableCutlery: Boolean
        get() = pref.getBoolean(ENABLE_CUTLERY, true)
        set(value) {
            editor.putBoolean(ENABLE_CUTLERY, value)
            editor.commit()
        }

    var shouldResetConfigs: Boolean
        get() = pref.getBoolean(SHOULD_RESET_CONFIGS, false)
        set(value) {
            editor.putBoolean(SHOULD_RESET_CONFIGS, value)
            editor.commit()
        }

    var hasSelectedPrice: Boolean
        get() = pref.getBoolean(HAS_SELECTED_PRICE, false)
        set(value) {
            editor.putBoolean(HAS_SELECTED_PRICE, value)
            editor.commit()
        }

    var cameFrom: String
        get() = pref.getString(CAME_FROM, "")!!
        set(value) {
            editor.putString(CAME_FROM, value)
            editor.commit()
        }

    var sessionStartTime: Long
        get() = pref.getLong(SESSION_START_TIME, 0L)
        set(value) {
            editor.putLong(SESSION_START_TIME, value)
            editor.commit()
        }

    var sessionPauseTime: Long
        get() = pref.getLong(SESSION_PAUSE_TIME, 0L)
        set(value) {
            editor.putLong(SESSION_PAUSE_TIME, value)
            editor.commit()
        }

    var sessionDate: String
        get() = pref.getString(SESSION_DATE, "")!!
        set(value) {
            editor.putString(SESSION_DATE, value)
            editor.commit()
        }

    var sessionVisitNumber: Long
        get() = pref.getLong(SESSION_VISIT_NUMBER, 0)
        set(value) {
            editor.putLong(SESSION_VISIT_NUMBER, value)
            editor.commit()
        }

    var shouldPromptPushNotification: Boolean
        get() = pref.getBoolean(PROMPT_PUSH_NOTIFICATION, false)
        set(value) {
            editor.putBoolean(PROMPT_PUSH_NOTIFICATION, value)
            editor.commit()
        }

    var freshChatRestoreID: String
        get() = pref.getString(FRESH_CHAT_RESTORE_ID, "")!!
        set(value) {
            editor.putString(FRESH_CHAT_RESTORE_ID, value)
            editor.commit()
        }

    var accountType: String
        get() = pref.getString(ACCOUNT_TYPE, "")!!
        set(value) {
            editor.putString(ACCOUNT_TYPE, value)
            editor.commit()
        }

    var locationTypeSelected: Int
        get() = pref.getInt(LOCATION_TYPE_SELECTED, LocationTypes.COMPANY.id)
        set(value) {
            editor.putInt(LOCATION_TYPE_SELECTED, value)
            editor.commit()
        }

    var source: String
        get() = pref.getString(SOURCE, "")!!
        set(value) {
            editor.putString(SOURCE, value)
            editor.commit()
        }

    var promoSource: String
        get() = pref.getString(SOURCE_PROMO, "")!!
        set(value) {
            editor.putString(SOURCE_PROMO, value)
            editor.commit()
        }

    var startTrialSource: String
        get() = pref.getString(SOURCE_CAN_START_TRIAL, "")!!
        set(value) {
            editor.putString(SOURCE_CAN_START_TRIAL, value)
            editor.commit()
        }

    var phoneSource: String
        get() = pref.getString(SOURCE_PHONE, "")!!
        set(value) {
            editor.putString(SOURCE_PHONE, value)
            editor.commit()
        }

    var deepLinkScreen: String
        get() = pref.getString(DEEP_LINK_SCREEN, "")!!
        set(value) {
            editor.putString(DEEP_LINK_SCREEN, value)
            editor.commit()
        }

    var openProRenewal: Boolean
        get() = pref.getBoolean(OPEN_PRO_RENEWAL_SCREEN, false)
        set(value) {
            editor.putBoolean(OPEN_PRO_RENEWAL_SCREEN, value)
            editor.commit()
        }

    var openProfile: Boolean
        get() = pref.getBoolean(OPEN_PROFILE, false)
        set(value) {
            editor.putBoolean(OPEN_PROFILE, value)
            editor.commit()
        }

    /**
     * These five flags are plain fields, never persisted, so they are lost when this Session
     * object goes away and the logout methods leave them as they are.
     */
    var openProPopUp: Boolean = false
    var openProfileInfo = false
    var openInvitePage = false
    var openSavingsPage = false
    var openDineInOffers = false

    // Save User Profile
    var user: UserObject
        get() {
            // With no profile stored, the "{}" default is parsed, so Gson builds an object from an
            // empty JSON object rather than returning null.
            val userString = pref.getString(USER, "{}")
            val gson = Gson()
            return gson.fromJson(userString, UserObject::class.java)
        }
        set(value) {
            editor.putString(USER, Gson().toJson(value))
            editor.commit()
        }

    // Clears all preferences, keeping the selected location type outside the Saudi region
    fun logout() {
        // Must be read before the clear, because afterwards the getter only sees the default.
        val savedLocationType: Int = locationTypeSelected
        // Clears every key in the file at once and commits synchronously.
        editor.clear().commit()
        // Outside the Saudi region the old choice is written back; inside it the value is left to
        // fall back to the default.
        if (!RegionConfigs.isSaudiRegion())
            locationTypeSelected = savedLocationType
        showCoinIcon = false
    }

    // Clears all preferences, keeping the session start time, visit number and,
    // outside the Saudi region, the selected location type
    fun logoutWithSameSession() {
        // For example, a start time of 1000 and visit number 3 are held here, the file is cleared,
        // and both are written back, while sessionPauseTime and sessionDate come back as 0 and "".
        val startTIme = sessionStartTime
        val visitNumber = sessionVisitNumber
        val savedLocationType: Int = locationTypeSelected
        editor.clear().commit()
        sessionStartTime = startTIme
        sessionVisitNumber = visitNumber
        if (!RegionConfigs.isSaudiRegion())
            locationTypeSelected = savedLocationType
        showCoinIcon = false
    }

    // Saves the given user profile, or re-saves the stored one when none is given
    fun updateUser(user: UserObject? = this.user) {
        // A null is only seen when a caller passes it explicitly, which removes the key; the
        // literal "user" is the same string as USER.
        if (user == null) editor.remove(USER).commit() else editor.putString("user", Gson().toJson(user)).commit();
    }


    /**
     * These strings are the keys actually stored on disk, so changing one makes reads miss any
     * value saved under the old key.
     */
    companion object {
        private const val TIME_SELECTED = "timeSelected"
        private const val SHOW_MEAL_RATING = "showMealRating"
        private const val SHOW_RESTAURANT_RATING = "showRestaurantRating"
        private const val SHOW_ORDER_TRACKING_FEATURE = "showOrderTrackingFeature"
        private const val SHOW_FAVOURITE_MEAL_FEATURE = "showFavouriteMealFeature"
        private const val OPEN_PROFILE = "openProfile"
        private const val SHOW_CAROUSAL_MENU = "showCarousalMenu"
        private const val PRO_VARIANT = "proVariant"
        private const val ACCESS_TOKEN = "token"
        private const val TOKEN_TYPE = "token_type"
        private const val OPEN_PRO_RENEWAL_SCREEN = "openProRenewal"
        private const val SHOW_CART = "showCart"
        private const val LOGGED_IN = "logged_in"
        private const val ENABLE_CUTLERY = "enable_cutlery"
        private const val SHOULD_RESET_CONFIGS = "should_reset_configs"
        private const val HAS_SELECTED_PRICE = "has_selected_price"
        private const val CAME_FROM = "came_from"
        private const val SESSION_START_TIME = "session_start_time"
        private const val SESSION_PAUSE_TIME = "session_pause_time"
        private const val SESSION_DATE = "session_date"
        private const val PREF_KEY = "lunchon_user"
        private const val CAROUSAL_MENU_SPEED = "carousalMenuSpeed"
        private const val IN_APP_TUTORIAL = "inAppTutorial"
        private const val SOURCE = "source"
        private const val SOURCE_CAN_START_TRIAL = "startTrial"
        private const val SOURCE_PROMO = "sourcePromo"
        private const val SOURCE_PHONE = "phoneSource"
        private const val DEEP_LINK_SCREEN = "deepLinkScreen"
        private const val SESSION_VISIT_NUMBER = "visitNumber"
        private const val PROMPT_PUSH_NOTIFICATION = "prompt_push_notification"
        private const val FRESH_CHAT_RESTORE_ID = "fresh_chat_restore_id"
        private const val ACCOUNT_TYPE = "account_type"
        private const val USER = "user"
        private const val LOCATION_TYPE_SELECTED = "locationTypeSelected"
    }

    /**
     * Uses its own literal key rather than a companion constant; like timeSelected, the backing
     * field is overwritten from the file on every read.
     */
    var appVersion: String = ""
        get() {
            val key = "appVersion"
            field = pref.getString(key, "")!!
            return field
        }
        set(value) {
            field = value
            val key = "appVersion"
            editor.putString(key, value)
            editor.commit()
        }

}

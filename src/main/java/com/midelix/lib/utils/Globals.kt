/*
 * Keeps one process-wide object holding app state in two forms: plain in-memory fields and
 * properties backed by a SharedPreferences file. The in-memory fields start at their defaults each
 * time an instance is built. The preference-backed properties read the file on every get and write
 * it with a synchronous commit on every set. The general config is stored as a JSON string through
 * Gson, wrapped by New Relic's instrumentation. A character filter helper reports which characters
 * of a string fall outside a set of Unicode categories.
 */
package com.midelix.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.midelix.autoeventloggin.PostJourneyRequest
import com.midelix.configs.SingletonHolder
import com.midelix.lib.pref.FlagSmithTraitsSession
import com.midelix.lib.pref.MealRecommendation
import com.midelix.lib.pref.Session
import com.midelix.lib.pref.SignupSession
import com.midelix.models.FavouriteMealPushNotification
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.Day
import com.midelix.models.response.DineInOffersFlagsmithResponse
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.GetUserCartPriceResponse
import com.midelix.models.response.InAppTutorialModel
import java.util.Timer

// Singleton class for storing objects in global scope

class Globals private constructor(context: Context) {

    // SharedPrefs
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, 0)
    /**
     * A single editor is created once and shared by every setter, so each commit writes whatever
     * has been put on it so far.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    var days = ArrayList<Day>()
    var buildingDays = ArrayList<Day>()

    var session = Session(context)
    var flagSmithTraitSession = FlagSmithTraitsSession(context)
    var signupSession = SignupSession(context)
    var mealRecommendation = MealRecommendation(context)

    var currentServerTime: String = ""
    var currentServerDate: String = ""
    var serverTimeCounter: Timer? = null
    /**
     * Starts as an empty body rather than null.
     */
    var userCartDetails: AllCartItemsResponse.Body? = AllCartItemsResponse.Body()
    var moveToOrderTracking: Boolean = false
    var appRatingServed: Boolean = false

    var singleSessionDineInTutorialCheck: Boolean? = false
    var showSplashWebView: Boolean? = true

    var moveToAllFavouriteScreen: Boolean = false
    var openAddressBottomSheet: Boolean = false

    var allFavouriteMealsResponse: ArrayList<Int>? = null
    var userCartPrices: GetUserCartPriceResponse? = null
    var dineInOffersPageSize: DineInOffersFlagsmithResponse? = null

    /**
     * The companion passes the private constructor by reference, so an instance can only be made
     * with a Context through this holder.
     */
    companion object : SingletonHolder<Globals, Context>(::Globals) {

        private const val PREF_KEY = "lunchOn_global_configs"
        private const val GENERAL_CONFIG = "general_config"

        private const val APP_RATING_SUBMITTED = "app_rating_submitted"
        private const val APP_INTRO_SHOWN = "app_intro_shown"
        private const val APP_INTRO_SHOWN_UAE = "app_intro_shown_uae"
        private const val APP_INTRO_SHOWN_PK = "app_intro_shown_pk"
        private const val APP_INTRO_SHOWN_KSA = "app_intro_shown_ksa"
        private const val APP_INTRO_SHOWN_KSA_AR = "app_intro_shown_kas_ar"
    }

    var isHomeCreated: Boolean = false

    var unreadMessageFetchCounter: Timer? = null
    var unreadMessagesCount: Int = 0

    var orderId = 0
    var orderTrackingId: String? = null
    var companyHomeIsEdit: Boolean = false
    var companyHomeSource: String = ""

    var favouriteMealPushNotification : FavouriteMealPushNotification? = null
    var inAppTutorialKeys: InAppTutorialModel? = null
    var journeyRequest: PostJourneyRequest? = null

    /**
     * Each read parses the stored JSON anew, and a missing key parses "{}", so changes to a
     * returned object are not saved until it is assigned back or passed to updateGeneralConfig.
     */
    var generalConfigs: GeneralConfigResponse.GeneralConfig
        get() = GsonInstrumentation.fromJson(Gson(), pref.getString(GENERAL_CONFIG, "{}"), GeneralConfigResponse.GeneralConfig::class.java)
        set(value) {
            editor.putString(GENERAL_CONFIG, GsonInstrumentation.toJson(Gson(), value))
            editor.commit()
        }

    /**
     * Clears only the two company-home event fields and leaves all other state as it is.
     */
    fun resetCompanyHomeVariablesForEvents() {
        companyHomeSource = ""
        companyHomeIsEdit = false
    }

    // ============== App Rating
    var appRatingSubmitted: Boolean
        get() = pref.getBoolean(APP_RATING_SUBMITTED, false)
        set(value) {
            editor.putBoolean(APP_RATING_SUBMITTED, value)
            editor.commit()
        }


    // ============== App Intro Screen shown
    var appIntroShown: Boolean
        get() = pref.getBoolean(APP_INTRO_SHOWN, false)
        set(value) {
            editor.putBoolean(APP_INTRO_SHOWN, value)
            editor.commit()
        }

    // ============== UAE App Intro Screen shown
    var appIntroShownForUAE: Boolean
        get() = pref.getBoolean(APP_INTRO_SHOWN_UAE, false)
        set(value) {
            editor.putBoolean(APP_INTRO_SHOWN_UAE, value)
            editor.commit()
        }

    // ============== PK App Intro Screen shown
    var appIntroShownForPK: Boolean
        get() = pref.getBoolean(APP_INTRO_SHOWN_PK, false)
        set(value) {
            editor.putBoolean(APP_INTRO_SHOWN_PK, value)
            editor.commit()
        }

    // ============== KSA on LanguageEnglish App Intro Screen shown
    var appIntroShownForKSAEnglish: Boolean
        get() = pref.getBoolean(APP_INTRO_SHOWN_KSA, false)
        set(value) {
            editor.putBoolean(APP_INTRO_SHOWN_KSA, value)
            editor.commit()
        }

    // ============== KSA on LanguageArabic App Intro Screen shown
    var appIntroShownForKSAArabic: Boolean
        get() = pref.getBoolean(APP_INTRO_SHOWN_KSA_AR, false)
        set(value) {
            editor.putBoolean(APP_INTRO_SHOWN_KSA_AR, value)
            editor.commit()
        }

    /**
     * The default argument calls the getter, so a call with no argument reads the stored JSON,
     * parses it and writes it back. A call with a changed config saves that config instead.
     */
    fun updateGeneralConfig(generalConfigs: GeneralConfigResponse.GeneralConfig? = this.generalConfigs) {
        editor.putString(GENERAL_CONFIG, GsonInstrumentation.toJson(Gson(), generalConfigs))
        editor.commit()
    }

    // ========== Returns the characters not matched by ALLOWED, trimmed
    fun getInvalidCharacters(string: String): String {
        // Each run of allowed characters is replaced by nothing and the rest is trimmed of
        // characters up to a space. For example "a😀b" yields "😀", because the emoji is an "other
        // symbol", which is not listed. "abc" yields "".
        return if (string.isEmpty()) ""
        else return string.replace(ALLOWED.toRegex(), "").trim { it <= ' ' }
    }

    /**
     * The allowed categories are letters, numbers, space separators, punctuation, math, currency
     * and modifier symbols, "other" (control, format and similar) and marks. Other symbols and
     * line or paragraph separators are not included. This property is declared after the function
     * but is initialized during construction, so it is already set when the function runs.
     */
    private val ALLOWED =
            "[\\p{L}\\p{N}\\p{Zs}\\p{P}\\p{Sm}\\p{Sc}\\p{Sk}\\p{C}\\p{M}]+"
}

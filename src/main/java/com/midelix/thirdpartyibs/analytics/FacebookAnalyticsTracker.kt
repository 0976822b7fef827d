/*
 * Wraps one Facebook AppEventsLogger kept in an object. initialize must run first: until then the
 * logger is null and every log call silently does nothing. Automatic event logging is turned off,
 * so only events sent through these methods reach Facebook.
 */
package com.midelix.thirdpartyibs.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

object FacebookAnalyticsTracker {
    private var logger: AppEventsLogger? = null

    fun initialize(context: Context) {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        logger = AppEventsLogger.newLogger(context)
    }

    fun logEvent(eventName: String, eventData: Bundle) {
        logger?.logEvent(eventName, eventData)
    }

    fun logPurchaseEvent(purchaseAmount: Double, parameters: Bundle) {
        // The currency comes from the device's default locale and not from the purchase itself;
        // for example, an en_US device reports USD. A locale without a country makes
        // Currency.getInstance throw.
        logger?.logPurchase(
            BigDecimal.valueOf(purchaseAmount),
            Currency.getInstance(Locale.getDefault()),
            parameters
        )
    }

    fun logAchieveLevelEvent(
        achieveLevel: String,
        parameters: Bundle
    ) {
        // This writes into the caller's Bundle, so the level key stays in that bundle after the
        // call.
        parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, achieveLevel)
        logger?.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters)
    }

}

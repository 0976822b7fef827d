/*
 * Configures the WebEngage SDK for an application. It builds a single push notification channel
 * and a WebEngage config, with debug mode on for every build flavor except production. It then
 * registers the SDK's activity lifecycle callbacks with that config. It also forwards the Firebase
 * push token once it resolves and installs the app's push notification callbacks. The channel
 * settings, key, icon, accent color and disabled location tracking are the same in both branches.
 */
package com.midelix.thirdpartyibs

import android.app.Application
import android.app.Notification
import android.app.NotificationManager

import androidx.core.content.ContextCompat

import com.google.firebase.iid.FirebaseInstanceId
import com.midelix.onapp.BuildConfig
import com.midelix.thirdpartyibs.handlers.WebEngagePushNotificationCallbacks
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig

/**
 * The channel built here is shared by both branches below; it uses default importance, shows a
 * badge and is fully visible on the lock screen.
 */
fun initWebEngage(application: Application) {
    /// Notification Channel
    val notificationChannelConfiguration =
        PushChannelConfiguration.Builder()
            .setNotificationChannelName("we_custom_render")
            .setNotificationChannelDescription("Default channel for WebEngage push notification")
            .setNotificationChannelImportance(NotificationManager.IMPORTANCE_DEFAULT)
            .setNotificationChannelShowBadge(true)
            .setNotificationChannelLockScreenVisibility(Notification.VISIBILITY_PUBLIC)
            .build()

    // The flavor check ignores case, so a flavor named "Production" also counts as production; all
    // other flavors, such as a staging flavor, get debug logging.
    if (!BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
        val webEngageConfig =
            WebEngageConfig.Builder()
                .setWebEngageKey(application.getString(R.string.web_engage_key)) // mandatory
                .setDefaultPushChannelConfiguration(notificationChannelConfiguration)
                .setPushSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setPushAccentColor(ContextCompat.getColor(application, R.color.colorPrimary))
                .setDebugMode(true)
                .setLocationTrackingStrategy(LocationTrackingStrategy.DISABLED)
                .build()

        // The config reaches WebEngage only through these callbacks, which are registered on the
        // application so they receive lifecycle events from every activity.
        application.registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                application,
                webEngageConfig
            )
        )
    } else {
        val webEngageConfig =
            WebEngageConfig.Builder()
                .setWebEngageKey(application.getString(R.string.web_engage_key)) // mandatory
                .setDefaultPushChannelConfiguration(notificationChannelConfiguration)
                .setPushSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setPushAccentColor(ContextCompat.getColor(application, R.color.colorPrimary))
                .setLocationTrackingStrategy(LocationTrackingStrategy.DISABLED)
                .setDebugMode(false)
                .build()

        // This is the same registration as in the debug branch, differing only in the config's
        // debug flag.
        application.registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                application,
                webEngageConfig
            )
        )
    }

    // WebEngage Push Notification Integration
    FirebaseInstanceId.getInstance().instanceId
        .addOnSuccessListener { instanceIdResult ->
            val deviceToken = instanceIdResult.token

            // This listener may fire after initWebEngage returns; it relies on WebEngage already
            // being set up by the lifecycle callbacks registered above.
            WebEngage.get().setRegistrationID(deviceToken)
        }
    // These callbacks are registered at once, whether or not the token lookup succeeds.
    WebEngage.registerPushNotificationCallback(WebEngagePushNotificationCallbacks())
}

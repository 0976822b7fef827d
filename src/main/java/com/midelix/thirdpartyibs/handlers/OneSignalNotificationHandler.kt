/*
 * Routes a tapped OneSignal push: a payload "url" opens a web view; otherwise, and only while the
 * app is in the background, it launches className and records deep-link targets from the payload's
 * additional data. Most targets are not put on the intent but written into the Globals singleton
 * and its session (screen, order tracking ids, favourites flags), where code running after the
 * activity starts can read them. If the app is in the foreground and there is no url, the tap does
 * nothing here.
 */
package com.midelix.thirdpartyibs.handlers

import android.app.Application
import android.content.Intent
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.FavouriteMealPushNotification

class OneSignalNotificationHandler(
    val context: Application,
    val className: Class<*>?,
    val webViewClassName: Class<*>?
) : OneSignal.NotificationOpenedHandler {
    /**
     * A missing payload or a missing "url" key gives an empty string, which falls through to the
     * activity path.
     */
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        val url: String = if (result?.notification?.payload?.additionalData != null && result?.notification?.payload?.additionalData?.has("url")!!) {
            result?.notification?.payload?.additionalData?.getString("url") as String
        } else {
            ""
        }
        if (url.isNotBlank()) {
            GeneralUtility.openWebView(context, url, activityClass = webViewClassName)
        } else {
            // Foreground taps without a url are ignored, so none of the Globals below are set in
            // that case.
            if (!GeneralUtility.isAppOnForeground(context)) {
                val intent = Intent(context, className)
                if (result?.notification?.payload?.additionalData != null) {
                    if (result?.notification?.payload?.additionalData?.has("categoryId")!!) {
                        // categoryId is the only value that travels as an intent extra.
                        intent.putExtra("categoryId", result.notification.payload.additionalData.getInt("categoryId"))
                    }
                    if (result?.notification?.payload?.additionalData?.has(SCREEN)!!) {
                        run {
                            Globals.getInstance().session.deepLinkScreen =
                                result.notification.payload.additionalData.getString(SCREEN)
                        }
                    }
                    // Push type 20 opens order tracking
                    if (result?.notification?.payload?.additionalData?.has("pushType")!!) {
                        // pushType is read as a generic value and converted with
                        // toString().toInt(), so 20 and "20" both match. The three pushType checks
                        // are independent, and each one parses the value again.
                        if (result.notification?.payload?.additionalData?.get("pushType").toString().toInt() == 20) {
                            Globals.getInstance().moveToOrderTracking = true
                            // orderId goes through the same integer conversion, while
                            // orderTrackingId is kept as text.
                            Globals.getInstance().orderId =
                                result.notification?.payload?.additionalData?.get("orderId").toString().toInt()
                            Globals.getInstance().orderTrackingId =
                                result.notification?.payload?.additionalData?.get("orderTrackingId").toString()
                        }
                    }

                    // Push type 26 opens all favourites
                    if (result?.notification?.payload?.additionalData?.has("pushType")!!) {
                        if (result.notification?.payload?.additionalData?.get(
                                "pushType"
                            ).toString().toInt() == 26) {
                            Globals.getInstance().moveToAllFavouriteScreen = true
                        }
                    }

                    // Push type 25 carries a favourite meal
                    if (result?.notification?.payload?.additionalData?.has("pushType")!!) {
                        if (result.notification?.payload?.additionalData?.get("pushType").toString().toInt() == 25) {
                            // A new object replaces any earlier one before its three fields are
                            // filled from snake_case keys.
                            Globals.getInstance().favouriteMealPushNotification = FavouriteMealPushNotification()
                            Globals.getInstance().favouriteMealPushNotification?.categoryId = result?.notification?.payload?.additionalData?.getInt("category_id").nonNullValue()
                            Globals.getInstance().favouriteMealPushNotification?.deliverAtHome = result?.notification?.payload?.additionalData?.getBoolean("deliver_at_home").nonNullValue()
                            Globals.getInstance().favouriteMealPushNotification?.scheduleOn = result?.notification?.payload?.additionalData?.getString("schedule_on").nonNullValue()
                        }
                    }
                }
                // NEW_TASK is needed because the start comes from an Application context rather
                // than an activity. REORDER_TO_FRONT and SINGLE_TOP bring an existing instance
                // forward instead of stacking another one.
                intent.flags =
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * The payload key holding the deep-link screen name.
         */
        const val SCREEN = "screen"
    }
}

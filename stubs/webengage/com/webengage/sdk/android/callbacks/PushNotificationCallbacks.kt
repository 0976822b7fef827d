// Stand-in for the WebEngage SDK's PushNotificationCallbacks (see WebEngage.kt), as the app
// implements it.
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.PushNotificationData

/**
 * Five push hooks for the app to implement, each given a nullable context and data.
 */
interface PushNotificationCallbacks {
    fun onPushNotificationReceived(context: Context?, data: PushNotificationData?): PushNotificationData?

    fun onPushNotificationShown(context: Context?, data: PushNotificationData?)

    fun onPushNotificationClicked(context: Context?, data: PushNotificationData?): Boolean

    fun onPushNotificationActionClicked(context: Context?, data: PushNotificationData?, action: String?): Boolean

    fun onPushNotificationDismissed(context: Context?, data: PushNotificationData?)
}

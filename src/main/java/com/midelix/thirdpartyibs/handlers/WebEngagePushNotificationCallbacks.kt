/*
 * Handles WebEngage push callbacks. Notifications pass through unchanged, and only body clicks get
 * handling: in the background the payload's "screen" is saved as the session's deep-link screen
 * and the tap is left to the SDK, otherwise the click is claimed.
 */
package com.midelix.thirdpartyibs.handlers

import android.content.Context
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class WebEngagePushNotificationCallbacks() : PushNotificationCallbacks {

    override fun onPushNotificationReceived(
        context: Context?,
        data: PushNotificationData?
    ): PushNotificationData? {
        return data
    }

    override fun onPushNotificationShown(
        context: Context?,
        data: PushNotificationData?
    ) {

    }

    override fun onPushNotificationClicked(
        context: Context?,
        data: PushNotificationData?
    ): Boolean {
        // Stays true in the foreground, which reports the click as handled by the app. Context
        // must be non-null, or the !! throws.
        var isPushHandledByClient = true
        if (!GeneralUtility.isAppOnForeground(context!!)) {
            if (data?.customData?.containsKey("screen").nonNullValue()) {
                data?.customData?.getString("screen")?.let {
                    run {
                        Globals.getInstance().session.deepLinkScreen = it
                    }
                }
            }
            isPushHandledByClient = false
        }
        return isPushHandledByClient
    }

    override fun onPushNotificationActionClicked(
        context: Context?,
        data: PushNotificationData?,
        action: String?
    ): Boolean {
        // Action-button clicks always return false and are left to the SDK.
        return false
    }

    override fun onPushNotificationDismissed(
        context: Context?,
        data: PushNotificationData?
    ) {
    }
}

/*
 * Starts OneSignal to show notifications even in the foreground, unsubscribe when notifications
 * are disabled, and send taps to OneSignalNotificationHandler with both classes.
 */
package com.midelix.thirdpartyibs

import android.app.Application

import com.onesignal.OneSignal
import com.midelix.thirdpartyibs.handlers.OneSignalNotificationHandler

fun initOneSignal(context: Application, className: Class<*>, webViewClassName: Class<*>) {
    OneSignal.startInit(context)
        .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        .unsubscribeWhenNotificationsAreDisabled(true)
        .setNotificationOpenedHandler(
            OneSignalNotificationHandler(
                context,
                className,
                webViewClassName
            )
        )
        .init()
}

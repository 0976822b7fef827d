/*
 * Sets up Freshchat support chat in two stages. initFreshChat applies region-specific credentials,
 * enables camera and gallery attachments, and installs a locale listener. initFreshChatInActivity
 * then attaches the logged-in user from Globals.session, registers the Firebase push token and
 * sets how notifications look. The push token arrives asynchronously, so it may reach Freshchat
 * after that function has returned.
 */
package com.midelix.thirdpartyibs

import android.content.Context

import androidx.core.app.NotificationCompat

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.iid.FirebaseInstanceId
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.Globals

fun initFreshChat(context: Context) {
    // Dubai and any unlisted region share the default app id and key; only Saudi uses the _ksa
    // pair, and appKey below follows the same branching.
    val appId = if (RegionConfigs.isDubaiRegion()) {
        context.getString(R.string.freshchat_appid)
    } else if (RegionConfigs.isSaudiRegion()) {
        context.getString(R.string.freshchat_appid_ksa)
    } else {
        context.getString(R.string.freshchat_appid)
    }
    val appKey = if (RegionConfigs.isDubaiRegion()) {
        context.getString(R.string.freshchat_appkey)
    } else if (RegionConfigs.isSaudiRegion()) {
        context.getString(R.string.freshchat_appkey_ksa)
    } else {
        context.getString(R.string.freshchat_appkey)
    }
    val freshChatConfig = FreshchatConfig(appId, appKey)
    freshChatConfig.cameraCaptureEnabled = true
    freshChatConfig.gallerySelectionEnabled = true
    Freshchat.getInstance(context).init(freshChatConfig)
    // Each webview callback re-applies the app locale and tells Freshchat about the change, but
    // only while Arabic is active.
    Freshchat.getInstance(context).setWebviewListener { _ ->
        if (LanguageConfigs.isArabic()) {
            LanguageConfigs.initializeLocale(context)
            Freshchat.notifyAppLocaleChange(context)
        }
    }
}

fun initializeFreshChatUser(context: Context) {
    val lib = Globals.getInstance()
    // Guest sessions send nothing to Freshchat, so no profile or identity is set for them.
    if (lib.session.loggedIn) {
        initializeFreshChatUser(context, lib)
    }
}

fun initializeFreshChatUser(
    context: Context,
    globals: Globals,
    orderId: String? = null
) {
    val freshChatUser = Freshchat.getInstance(context).user
    freshChatUser.firstName = globals.session.user.firstName
    freshChatUser.lastName = globals.session.user.lastName
    freshChatUser.email = globals.session.user.email
    freshChatUser.setPhone(
        globals.session.user.phoneCode,
        globals.session.user.phoneNumber
    )
    // The profile fields are set before identifyUser runs, so the name, email and phone are
    // already on the user object when the session is identified.
    Freshchat.getInstance(context).setUser(freshChatUser)
    val localFreshChatRestoreID = globals.session.freshChatRestoreID
    // The stored restore id goes in with the numeric user id turned into a string, so Freshchat
    // can match this device to the user's earlier conversation history.
    Freshchat.getInstance(context)
        .identifyUser(globals.session.user.userId.toString(), localFreshChatRestoreID)
    Freshchat.getInstance(context).setUserProperty("company", globals.session.user.companyName)
}

fun initFreshChatInActivity(context: Context) {
    initializeFreshChatUser(context)
    registerFreshChatPushNotification(context)
    initializeFreshChatNotificationConfigs(context)
}

private fun registerFreshChatPushNotification(context: Context) {
    // The token lookup is asynchronous and only the success path is handled, so a failed lookup
    // leaves Freshchat without a push token until this runs again.
    FirebaseInstanceId.getInstance().instanceId
        .addOnSuccessListener { instanceIdResult ->
            val deviceToken = instanceIdResult.token
            Freshchat.getInstance(context).setPushRegistrationToken(deviceToken)
        }
}

private fun initializeFreshChatNotificationConfigs(context: Context) {
    // High priority together with sound makes chat notifications alert the user; the icons reuse
    // the app's shared drawables.
    val notificationConfig = FreshchatNotificationConfig()
        .setNotificationSoundEnabled(true)
        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
        .setLargeIcon(R.drawable.appicon)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    Freshchat.getInstance(context).setNotificationConfig(notificationConfig)
}

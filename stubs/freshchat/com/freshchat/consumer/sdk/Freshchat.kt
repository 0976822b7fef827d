// Stand-in for the Freshchat chat SDK (Freshchat), which no registry here serves. Written from the
// app's calls only: it keeps what the app hands it (config, user, properties, push token, messages,
// chat pushes) in memory for a test or the console to read, and reaches no host. A chat push it is
// handed goes to the notification shade, as the SDK's own notification, and counts as unread until
// the conversations are shown.
package com.freshchat.consumer.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

class Freshchat private constructor(private val context: Context) {

    /** Called with the address of each chat web page the SDK opens. */
    fun interface WebviewListener {
        fun onWebviewOpened(url: String?)
    }

    var config: FreshchatConfig? = null
        private set
    var user = FreshchatUser()
        private set
    val userProperties = LinkedHashMap<String, String?>()
    var pushRegistrationToken: String? = null
        private set
    var notificationConfig: FreshchatNotificationConfig? = null
        private set
    var webviewListener: WebviewListener? = null
        private set
    val sentMessages = ArrayList<FreshchatMessage>()
    val receivedNotifications = ArrayList<Map<String, String>>()
    var conversationsShown = 0
        private set
    /** Chat pushes handed to handleFcmMessage since the conversations were last shown. */
    private var unreadCount = 0

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    fun setWebviewListener(listener: WebviewListener) {
        webviewListener = listener
    }

    fun setUser(user: FreshchatUser) {
        this.user = user
    }

    /**
     * Ties the user to [externalId]. Without a restore id a new one is made and announced with the
     * UserRestoreIdGenerated broadcast, so the app can keep it for the next identify.
     */
    fun identifyUser(externalId: String, restoreId: String?) {
        user.externalId = externalId
        if (restoreId.isNullOrEmpty()) {
            user.restoreId = UUID.randomUUID().toString()
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(ACTION_USER_RESTORE_ID_GENERATED))
        } else {
            user.restoreId = restoreId
        }
    }

    fun setUserProperty(key: String, value: String?) {
        userProperties[key] = value
    }

    fun setPushRegistrationToken(token: String) {
        pushRegistrationToken = token
    }

    fun setNotificationConfig(config: FreshchatNotificationConfig) {
        notificationConfig = config
    }

    /** Answers the support replies not read yet: the chat pushes since the conversations were last shown. */
    fun getUnreadCountAsync(callback: UnreadCountCallback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount)
    }

    companion object {
        const val ACTION_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated"

        @Volatile
        private var instance: Freshchat? = null

        @JvmStatic
        fun getInstance(context: Context): Freshchat =
            instance ?: synchronized(this) {
                instance ?: Freshchat(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun notifyAppLocaleChange(context: Context) {
            getInstance(context).config?.locale = context.resources.configuration.locales[0]
        }

        @JvmStatic
        fun showConversations(context: Context) {
            getInstance(context).apply { conversationsShown++; unreadCount = 0 }
        }

        /** Forgets the user, its properties and messages, as on logout. */
        @JvmStatic
        fun resetUser(context: Context) {
            val freshchat = getInstance(context)
            freshchat.user = FreshchatUser()
            freshchat.userProperties.clear()
            freshchat.sentMessages.clear()
            freshchat.unreadCount = 0
        }

        @JvmStatic
        fun sendMessage(context: Context, message: FreshchatMessage) {
            getInstance(context).sentMessages.add(message)
        }

        /** A chat push is one whose data names freshchat as its source. */
        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean =
            "freshchat" == message.data["source"]

        /** Keeps the push and posts its body as a notification, with the icon and priority of the app's config. */
        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {
            val freshchat = getInstance(context)
            freshchat.receivedNotifications.add(HashMap(message.data))
            freshchat.unreadCount++
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_HIGH))
            }
            val config = freshchat.notificationConfig
            val notification = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(config?.smallIcon?.takeIf { it != 0 } ?: context.applicationInfo.icon)
                .setPriority(config?.priority ?: NotificationCompat.PRIORITY_DEFAULT)
                .setContentText(message.data["body"])
                .setAutoCancel(true)
                .build()
            manager.notify(CHANNEL, freshchat.receivedNotifications.size, notification)
        }

        private const val CHANNEL = "freshchat_channel"
    }
}

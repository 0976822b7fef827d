// Stand-in for the Freshchat chat SDK (Freshchat), which no registry here serves. Written from the
// app's calls only: it keeps what the app hands it (config, user, properties, push token, messages,
// chat pushes) in memory for a test or the console to read, and reaches no host.
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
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
            getInstance(context).conversationsShown++
        }

        /** Forgets the user, its properties and messages, as on logout. */
        @JvmStatic
        fun resetUser(context: Context) {
            val freshchat = getInstance(context)
            freshchat.user = FreshchatUser()
            freshchat.userProperties.clear()
            freshchat.sentMessages.clear()
        }

        @JvmStatic
        fun sendMessage(context: Context, message: FreshchatMessage) {
            getInstance(context).sentMessages.add(message)
        }

        /** A chat push is one whose data names freshchat as its source. */
        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean =
            "freshchat" == message.data["source"]

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {
            getInstance(context).receivedNotifications.add(HashMap(message.data))
        }
    }
}

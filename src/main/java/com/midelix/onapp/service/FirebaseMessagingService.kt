/*
 * Handles Firebase push callbacks and passes them to the Freshchat and WebEngage SDKs. A new token
 * is registered with both SDKs. An incoming message is checked separately for each SDK, so a
 * single message can reach both. A Freshchat message first has a language-dependent reply label
 * prefixed to its body.
 */
package com.midelix.onapp.service

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.midelix.configs.LanguageConfigs
import com.webengage.sdk.android.WebEngage

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    override fun onNewToken(s: String) {
        super.onNewToken(s)

        WebEngage.get().setRegistrationID(s)
        Freshchat.getInstance(this).setPushRegistrationToken(s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data: Map<String, String> = remoteMessage.data

        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            val body = if (LanguageConfigs.isArabic()) {
                " رد: " + remoteMessage.data["body"]
            } else {
                "Reply: " + remoteMessage.data["body"]
            }
            // The prefixed body is written back into the message data, so Freshchat receives the
            // modified body.
            remoteMessage.data["body"] = body
            Freshchat.handleFcmMessage(this, remoteMessage)
        }

        // WebEngage messages are recognised only by the "source" data key.
        if (data.containsKey("source") && "webengage" == data["source"]) {
            WebEngage.get().receive(data)
        }
    }
}

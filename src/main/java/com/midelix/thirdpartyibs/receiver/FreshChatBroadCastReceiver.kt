package com.midelix.thirdpartyibs.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.freshchat.consumer.sdk.Freshchat
import com.midelix.lib.utils.Globals

/**
 * Gets Freshchat's UserRestoreIdGenerated broadcast and keeps the user's new restore id in the
 * session, where initializeFreshChatUser reads it for the next identifyUser.
 */
class FreshChatBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Freshchat.getInstance(context).user.restoreId?.let {
            Globals.getInstance().session.freshChatRestoreID = it
        }
    }
}

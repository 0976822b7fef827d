// Stand-in for the Freshchat chat SDK's UnreadCountCallback (see Freshchat.kt): answers
// Freshchat.getUnreadCountAsync.
package com.freshchat.consumer.sdk

fun interface UnreadCountCallback {
    fun onResult(status: FreshchatCallbackStatus, unreadCount: Int)
}

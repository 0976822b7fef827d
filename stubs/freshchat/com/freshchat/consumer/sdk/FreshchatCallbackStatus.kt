// Stand-in for the Freshchat chat SDK's FreshchatCallbackStatus (see Freshchat.kt): how a call that
// answers through a callback went.
package com.freshchat.consumer.sdk

enum class FreshchatCallbackStatus {
    STATUS_SUCCESS
}

// Stand-in for the Freshchat chat SDK's FreshchatMessage (see Freshchat.kt): a chat message with the
// tag of the conversation it goes to.
package com.freshchat.consumer.sdk

class FreshchatMessage {
    private var tag: String? = null
    private var message: String? = null

    fun setTag(tag: String): FreshchatMessage {
        this.tag = tag
        return this
    }

    fun setMessage(message: String): FreshchatMessage {
        this.message = message
        return this
    }

    fun getTag(): String? = tag

    fun getMessage(): String? = message
}

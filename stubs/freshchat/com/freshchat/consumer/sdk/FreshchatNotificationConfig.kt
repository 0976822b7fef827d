// Stand-in for the Freshchat chat SDK's FreshchatNotificationConfig (see Freshchat.kt): how chat
// pushes are shown.
package com.freshchat.consumer.sdk

/**
 * The sound and large-icon settings are stored but go unused here; the Freshchat SDK applies them
 * to its notifications.
 */
class FreshchatNotificationConfig {
    private var notificationSoundEnabled = false
    internal var smallIcon = 0
        private set
    private var largeIcon = 0
    internal var priority = 0
        private set

    fun setNotificationSoundEnabled(enabled: Boolean): FreshchatNotificationConfig {
        notificationSoundEnabled = enabled
        return this
    }

    fun setSmallIcon(icon: Int): FreshchatNotificationConfig {
        smallIcon = icon
        return this
    }

    fun setLargeIcon(icon: Int): FreshchatNotificationConfig {
        largeIcon = icon
        return this
    }

    fun setPriority(priority: Int): FreshchatNotificationConfig {
        this.priority = priority
        return this
    }
}

// Stand-in for the WebEngage SDK's PushChannelConfiguration (see WebEngage.kt): the notification
// channel the app describes for pushes.
package com.webengage.sdk.android

/**
 * Only records the channel settings; no notification channel is made from them here, whereas the
 * WebEngage SDK builds its push channel from this configuration.
 */
class PushChannelConfiguration private constructor(
    val name: String?,
    val description: String?,
    val importance: Int,
    val showBadge: Boolean,
    val lockScreenVisibility: Int
) {
    class Builder {
        private var name: String? = null
        private var description: String? = null
        private var importance = 0
        private var showBadge = false
        private var lockScreenVisibility = 0

        fun setNotificationChannelName(name: String): Builder {
            this.name = name
            return this
        }

        fun setNotificationChannelDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setNotificationChannelImportance(importance: Int): Builder {
            this.importance = importance
            return this
        }

        fun setNotificationChannelShowBadge(showBadge: Boolean): Builder {
            this.showBadge = showBadge
            return this
        }

        fun setNotificationChannelLockScreenVisibility(visibility: Int): Builder {
            lockScreenVisibility = visibility
            return this
        }

        fun build() =
            PushChannelConfiguration(name, description, importance, showBadge, lockScreenVisibility)
    }
}

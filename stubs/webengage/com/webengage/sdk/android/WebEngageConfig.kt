// Stand-in for the WebEngage SDK's WebEngageConfig (see WebEngage.kt): the settings the app builds.
package com.webengage.sdk.android

/**
 * Every setting is only held to be read back: the key reaches no server and the icon and accent
 * colour style no push, whereas the WebEngage SDK uses them for its account and notifications.
 */
class WebEngageConfig private constructor(
    val webEngageKey: String?,
    val defaultPushChannelConfiguration: PushChannelConfiguration?,
    val pushSmallIcon: Int,
    val pushAccentColor: Int,
    val debugMode: Boolean,
    val locationTrackingStrategy: LocationTrackingStrategy?
) {
    class Builder {
        private var webEngageKey: String? = null
        private var defaultPushChannelConfiguration: PushChannelConfiguration? = null
        private var pushSmallIcon = 0
        private var pushAccentColor = 0
        private var debugMode = false
        private var locationTrackingStrategy: LocationTrackingStrategy? = null

        fun setWebEngageKey(key: String): Builder {
            webEngageKey = key
            return this
        }

        fun setDefaultPushChannelConfiguration(configuration: PushChannelConfiguration): Builder {
            defaultPushChannelConfiguration = configuration
            return this
        }

        fun setPushSmallIcon(icon: Int): Builder {
            pushSmallIcon = icon
            return this
        }

        fun setPushAccentColor(color: Int): Builder {
            pushAccentColor = color
            return this
        }

        fun setDebugMode(debugMode: Boolean): Builder {
            this.debugMode = debugMode
            return this
        }

        fun setLocationTrackingStrategy(strategy: LocationTrackingStrategy): Builder {
            locationTrackingStrategy = strategy
            return this
        }

        fun build() = WebEngageConfig(
            webEngageKey, defaultPushChannelConfiguration, pushSmallIcon, pushAccentColor,
            debugMode, locationTrackingStrategy
        )
    }
}

// Stand-in for the WebEngage engagement SDK (WebEngage), which no registry here serves. Written from
// the app's calls only: it keeps what the app hands it (tracked events, screens, the user, the push
// token, received pushes) in memory for a test or the console to read, and reaches no host.
package com.webengage.sdk.android

import android.content.Context
import android.os.Bundle
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class WebEngage private constructor() {

    private val analytics = Analytics()
    private val user = User()
    var registrationId: String? = null
        private set
    /** The context and config the lifecycle callbacks were set up with. */
    var context: Context? = null
        internal set
    var config: WebEngageConfig? = null
        internal set
    val receivedPushes = ArrayList<PushNotificationData>()

    fun analytics(): Analytics = analytics

    fun user(): User = user

    fun setRegistrationID(registrationId: String) {
        this.registrationId = registrationId
    }

    /**
     * Takes a push's data: it is kept, and handed to each registered callback as received and,
     * unless that callback answers null, as shown.
     */
    fun receive(data: Map<String, String>) {
        val customData = Bundle()
        for ((key, value) in data) {
            customData.putString(key, value)
        }
        val pushData = PushNotificationData(customData)
        receivedPushes.add(pushData)
        for (callbacks in pushCallbacks) {
            val shown = callbacks.onPushNotificationReceived(context, pushData) ?: continue
            callbacks.onPushNotificationShown(context, shown)
        }
    }

    class Analytics {
        val trackedEvents = ArrayList<Pair<String, Map<String, Any?>>>()
        val screens = ArrayList<String>()

        fun track(eventName: String, attributes: Map<String, Any?>) {
            trackedEvents.add(eventName to HashMap(attributes))
        }

        fun screenNavigated(screenName: String) {
            screens.add(screenName)
        }
    }

    class User {
        var userId: String? = null
            private set
        var firstName: String? = null
            private set
        var lastName: String? = null
            private set
        var email: String? = null
            private set

        fun login(userId: String) {
            this.userId = userId
        }

        fun setFirstName(firstName: String) {
            this.firstName = firstName
        }

        fun setLastName(lastName: String) {
            this.lastName = lastName
        }

        fun setEmail(email: String) {
            this.email = email
        }
    }

    companion object {
        private val instance = WebEngage()
        private val pushCallbacks = ArrayList<PushNotificationCallbacks>()

        @JvmStatic
        fun get(): WebEngage = instance

        @JvmStatic
        fun registerPushNotificationCallback(callbacks: PushNotificationCallbacks) {
            pushCallbacks.add(callbacks)
        }
    }
}

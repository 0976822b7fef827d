// Stand-in for the Snap App Ads Kit's event types (see SAAKApplication.kt), the ones the app sends.
package com.snap.appadskit.external

enum class SAAKConversionEventType {
    SUBSCRIBE,
    SIGN_UP,
    PURCHASE,
    CUSTOM_EVENT_1,
    CUSTOM_EVENT_2,
    CUSTOM_EVENT_3
}

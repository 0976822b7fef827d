// Stand-in for the WebEngage SDK's LocationTrackingStrategy (see WebEngage.kt); the app only turns
// location tracking off.
package com.webengage.sdk.android

enum class LocationTrackingStrategy {
    DISABLED
}

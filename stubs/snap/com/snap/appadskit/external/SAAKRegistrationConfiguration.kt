// Stand-in for the Snap App Ads Kit's SAAKRegistrationConfiguration (see SAAKApplication.kt).
package com.snap.appadskit.external

class SAAKRegistrationConfiguration(val eventType: SAAKConversionEventType)

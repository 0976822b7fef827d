// Stand-in for the Freshchat chat SDK's FreshchatConfig (see Freshchat.kt): the app id and key and
// the attachment switches the app sets.
package com.freshchat.consumer.sdk

import java.util.Locale

class FreshchatConfig(val appId: String, val appKey: String) {
    var cameraCaptureEnabled = false
    var gallerySelectionEnabled = false
    /** The app locale last announced with Freshchat.notifyAppLocaleChange. */
    var locale: Locale? = null
}

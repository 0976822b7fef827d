// Stand-in for Google Places (com.google.android.libraries.places), served here only built with a
// Kotlin the build cannot read. Written from the app's calls only: it keeps the key it is given and
// asks no host; places are chosen in AutocompleteSupportFragment.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    var apiKey: String? = null
        private set
    var clientsCreated = 0
        private set

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context) {
        clientsCreated++
    }
}

// Stand-in for the Freshchat chat SDK's FreshchatUser (see Freshchat.kt): the user fields the app
// fills in, and the ids identifyUser sets.
package com.freshchat.consumer.sdk

class FreshchatUser {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneCountryCode: String? = null
        private set
    var phoneNumber: String? = null
        private set
    var externalId: String? = null
        internal set
    var restoreId: String? = null
        internal set

    fun setPhone(countryCode: String?, number: String?) {
        phoneCountryCode = countryCode
        phoneNumber = number
    }
}

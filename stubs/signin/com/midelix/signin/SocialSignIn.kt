package com.midelix.signin

import android.app.Activity

/**
 * Stands in for the Google, Facebook and LinkedIn sign-in services, which can't be had on this
 * device. No account is signed in with any of them here, so each sign-in ends the way a sign-in
 * the user cancels ends: the callback gets null.
 */
object SocialSignIn {

    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"
    const val LINKEDIN = "linkedin"

    class Account(
        val email: String?,
        val providerId: String?,
        val gender: String?,
        val birthday: String?
    )

    fun signIn(activity: Activity, provider: String, onResult: (Account?) -> Unit) {
        onResult(null)
    }
}

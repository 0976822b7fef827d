/*
 * Holds fixed values for LinkedIn OAuth sign-in: the authorization endpoint, the redirect, the
 * scope string, and the API base URLs.
 */
package com.midelix.onapp.utils

object LinkedInConstants {

    val REDIRECT_URI: String = "https://uae.portal.example"
    /**
     * The two scopes are separated by a percent-encoded space.
     */
    val SCOPE: String = "r_liteprofile%20r_emailaddress"
    val AUTHURL: String = "https://www.linkedin.com/oauth/v2/authorization"
    val LINKED_IN_BASE_URL = "https://api.linkedin.com/v2/"
    val LINKED_IN_BASE_URL_WITH_OAUTH = "https://www.linkedin.com/oauth/v2/"
}

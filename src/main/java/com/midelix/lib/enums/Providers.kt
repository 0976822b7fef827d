/*
 * Holds provider names in two forms: three title-case labels and three lowercase keys.
 */
package com.midelix.lib.enums

enum class Providers(val providerName: String) {
    DIRECT("Direct"),
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    OWN_ACCOUNT("own_account"),
    FB_ACCOUNT("fb"),
    GOOGLE_ACCOUNT("google")
}

/*
 * Enumerates the app's screens and sheets, each paired with a human-readable label stored as its
 * link value.
 */
package com.midelix.onapp.utils

enum class ServiceAdvisoryLink(val link: String) {
    PROFILE_SCREEN("Profile Screen"),
    PRO_SCREEN("Pro Screen"),
    ORDER_SCREEN("Orders Screen"),
    MANAGE_SCREEN("Manage Screen"),
    REFERRAL_SCREEN("Referral Screen"),
    COMPANY_SCREEN("Company Screen"),
    ACCOUNT_SCREEN("Account Screen"),
    BOTTOM_ADDRESS_SHEET("Bottom Address Sheet"),
    DINE_IN_OFFERS("Dine-In Offers");
}

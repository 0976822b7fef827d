/*
 * Declares eleven callbacks: two take a button link string and the other nine take no arguments.
 */
package com.midelix.lib.interfaces

interface ServiceAdvisoryCallbacks {
    fun handleUrlFromString(buttonLink:String)
    fun moveToMyOrderScreen()
    fun moveToManageOtherNotificationScreen()
    fun moveToSignUpScreen()
    fun moveToProfileScreen()
    fun handleRamadanUrl(buttonLink:String)
    fun openDineInOffers()
    fun openBottomSheet()
    fun moveToProSubscriptionScreen()
    fun moveToAccountScreen()
    fun moveToReferralScreen()
}

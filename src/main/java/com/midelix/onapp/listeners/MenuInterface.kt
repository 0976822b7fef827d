/*
 * Requests a menu host answers, from the initial view load to refreshing user info.
 */
package com.midelix.onapp.listeners

interface MenuInterface {
    fun initViewRequest()
    fun checkMealRatingRequest()
    fun onMultipleOrderBannerClick()
    fun refreshUserProInfoRequest()
    fun refreshUserInfoRequest(reloadView: Boolean = false ,restartActivity : Boolean = false)
}

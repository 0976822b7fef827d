/*
 * Defines the hooks a user-cards bottom sheet calls on its host: loader, user refresh, errors,
 * card addition.
 */
package com.midelix.card.interfaces

import org.json.JSONObject

interface UserCardsBottomSheetCallback {
    fun showLoader()
    fun hideLoader()
    fun refreshUserInfo(response: JSONObject)
    fun showErrorAlertDialog(errorMessage: String)
    fun openAddCardActivity()
}

/*
 * When invoked, refreshes the activity's menu and prices from the stored card response, then shows
 * the place-order button.
 */
package com.midelix.onapp.activities

import org.json.JSONObject

internal class CardAddedRefresh(
    private val activity: MenuDetailsWithAddOnsActivity,
    private val cardAddedResponse: JSONObject
) : Function0<Unit> {
    override fun invoke() {
        activity.forceRefreshMenuAndPrices(cardAddedResponse)
        activity.handlePlaceOrderBtnVisibility(true)
    }
}

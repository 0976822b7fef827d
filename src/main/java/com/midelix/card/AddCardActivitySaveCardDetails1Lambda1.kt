/*
 * When invoked, puts the save-card response data as JSON under addCardResponse, sets CARD_ADDED on
 * the activity's intent, and finishes; Gson writes null data as the text null.
 */
package com.midelix.card

import com.google.gson.Gson
import com.midelix.models.response.AddCardFromAppResponse
import com.midelix.restapi.retrofit.Resource

private class AddCardActivitySaveCardDetails1Lambda1(
    private val activity: AddCardActivity,
    private val resource: Resource<AddCardFromAppResponse>,
) : Function0<Unit> {
    override fun invoke() {
        activity.intent.putExtra("addCardResponse", Gson().toJson(resource.data))
        activity.setResult(activity.CARD_ADDED, activity.intent)
        activity.finish()
    }
}

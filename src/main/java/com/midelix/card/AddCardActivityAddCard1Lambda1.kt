/*
 * When invoked, stores the add-card response data as JSON in the activity's own intent under
 * addCardResponse, returns that intent with CARD_ADDED, and closes the activity.
 */
package com.midelix.card

import com.google.gson.Gson
import com.midelix.models.response.AddCardResponse
import com.midelix.restapi.retrofit.Resource

private class AddCardActivityAddCard1Lambda1(
    private val activity: AddCardActivity,
    private val addCardResponse: Resource<AddCardResponse>,
) : Function0<Unit> {
    override fun invoke() {
        activity.intent.putExtra("addCardResponse", Gson().toJson(addCardResponse.data))
        activity.setResult(activity.CARD_ADDED, activity.intent)
        activity.finish()
    }
}

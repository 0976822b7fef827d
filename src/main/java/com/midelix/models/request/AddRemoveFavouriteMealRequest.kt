/*
 * Wraps a single required meal id, serialized as a one-field JSON object.
 */
package com.midelix.models.request

data class AddRemoveFavouriteMealRequest(
        val mealId: Int) : BaseRequest()

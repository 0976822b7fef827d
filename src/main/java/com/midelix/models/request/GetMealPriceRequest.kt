/*
 * Holds mutable, nullable meal pricing inputs, with add-ons passed as a raw Gson JsonObject.
 */
package com.midelix.models.request

import com.google.gson.JsonObject

class GetMealPriceRequest(
    var date: String?,
    var quantity: Int?,
    var categoryId: Int?,
    var deliverAtHome: Int?,
    var addOns: JsonObject?,
    var cartItemId: String?
) : BaseRequest()

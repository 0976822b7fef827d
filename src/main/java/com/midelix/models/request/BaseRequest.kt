/*
 * Gives every request model assembleGson, which serializes the runtime subclass's fields into a
 * JsonObject.
 */
package com.midelix.models.request

import com.google.gson.Gson
import com.google.gson.JsonObject

open class BaseRequest {

    fun assembleGson(): JsonObject {
        // A fresh default Gson on each call, so null fields are left out.
        val gson = Gson()
        return gson.toJsonTree(this) as JsonObject
    }

}

/*
 * Extends ArrayList, so the request is itself a list of items that each pair an identity with one
 * trait key and value.
 */
package com.midelix.models.request

class FlagSmithRequest : ArrayList<FlagSmithRequest.FlagSmithRequestItem>() {
    data class FlagSmithRequestItem(
        val identity: Identity,
        val trait_key: String,
        val trait_value: String
    ) {
        data class Identity(val identifier: String)
    }
}

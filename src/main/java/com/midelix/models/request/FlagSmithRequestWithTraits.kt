/*
 * Holds one nullable identifier with a nullable list of key/value trait pairs.
 */
package com.midelix.models.request

data class FlagSmithRequestWithTraits(val identifier: String?, val traits: ArrayList<Traits>?) :
    BaseRequest() {
    data class Traits(val trait_key: String, val trait_value: String)
}

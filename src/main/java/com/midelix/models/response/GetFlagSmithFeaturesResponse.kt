/*
 * Holds an optional list of feature flags, each pairing a feature's definition with its enabled
 * state and an optional value of any type.
 */
package com.midelix.models.response

data class GetFlagSmithFeaturesResponse(
    val flags: List<Flag>? = null
): BaseResponse() {
    data class Flag(
        val feature: Feature,
        val enabled: Boolean,
        val feature_state_value: Any? = -1
    ) {
        data class Feature(
            val created_date: String,
            val default_enabled: Boolean,
            val description: String,
            val id: Int,
            val initial_value: Any,
            val name: String,
            val type: String
        )
    }
}

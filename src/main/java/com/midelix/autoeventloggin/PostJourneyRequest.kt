/*
 * Request body for one journey: user, device, timing, region and subscription fields plus a list
 * of per-event entries. Gson's SerializedName writes app_version_name under the JSON key
 * app_version.
 */
package com.midelix.autoeventloggin

import com.google.gson.annotations.SerializedName

/**
 * Platform defaults to ANDROID and feature to normal; journey_id and app_version_name are set after
 * construction.
 */
data class PostJourneyRequest(
    val platform: String = "ANDROID",
    var user_id: Int? = null,
    var journey_id: String = "",
    var feature: String = "normal",
    var mode: String? = null,
    @SerializedName("app_version") var app_version_name: String = "",
    var event: List<JourneyObject>? = null,
    var device_id: String? = null,
    var journey_start: String? = null,
    var journey_end: String? = null,
    var region: String? = null,
    var subscription_id: Int? = null,
    var serviceable_at: String? = null,
) {
    /**
     * One event per entry, carrying its own user and journey ids; event_attributes is typed Any?,
     * so its serialized shape depends on the runtime object given.
     */
    data class JourneyObject(
        val user_id: Int? = null,
        val journey_id: String?,
        val event_name: String?,
        val event_code: String?,
        val screen_name: String?,
        val event_attributes: Any?,
        var created_at: String? = null
    )
}

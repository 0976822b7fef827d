/*
 * Response listing notification-state entries, and each Body defaults isNotificationOn to false.
 */
package com.midelix.models.response

data class ChangePushNotificationResponse(
    val body: List<Body>? = null
) :
    BaseResponse() {
    data class Body(
        val isNotificationOn: Boolean = false
    )
}

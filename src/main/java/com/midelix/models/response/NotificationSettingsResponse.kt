package com.midelix.models.response

/**
 * Wraps the notification settings from UserObject as a BaseResponse body.
 */
data class NotificationSettingsResponse(
    val body: UserObject.Notifications
) : BaseResponse()

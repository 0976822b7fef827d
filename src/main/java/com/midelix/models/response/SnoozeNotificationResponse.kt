/*
 * Body is typed Any? and not parsed into a model; only the BaseResponse fields are structured.
 */
package com.midelix.models.response

data class SnoozeNotificationResponse(
   val body: Any?
):BaseResponse()

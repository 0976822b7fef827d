/*
 * Request that extends BaseRequest and carries the delivery SMS notification setting as an Int.
 */
package com.midelix.models.request

data class ChangeSmsNotificationRequest(
    val deliverySmsNotification: Int,
):BaseRequest()

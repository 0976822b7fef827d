/*
 * Request body that switches notifications on or off, with the token defaulting to the OneSignal
 * subscription user id read when the object is built.
 */
package com.midelix.munchonlib.dto

import com.onesignal.OneSignal
import com.midelix.models.request.BaseRequest

data class SaveNotificationRequest(
    val activateNotification: Boolean,
    val token: String? = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId
) : BaseRequest()

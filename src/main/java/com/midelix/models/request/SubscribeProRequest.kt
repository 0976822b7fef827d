/*
 * Mutable payment request fields, where only successUrl and failedUrl must be given and the other
 * fields default to null.
 */
package com.midelix.models.request

data class SubscribeProRequest(
    var subscriptionId: Int? = null,
    var userSubscriptionId: String? = null,
    var successUrl: String?,
    var failedUrl: String?,
    var paymentToken: String? = null,
    var cvv: String? = null,
) : BaseRequest()

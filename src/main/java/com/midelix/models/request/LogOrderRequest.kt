/*
 * Ties an order id and an issue id to a free-text reason, all nullable.
 */
package com.midelix.models.request

data class LogOrderRequest(val orderId: Int?, val issueId: Int?, val reason: String?) :
    BaseRequest()

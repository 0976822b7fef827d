/*
 * Carries help-issue text plus an orderId that may be null.
 */
package com.midelix.models.request

data class PostHelpIssueRequest(val orderId: Int?, val text: String) : BaseRequest()

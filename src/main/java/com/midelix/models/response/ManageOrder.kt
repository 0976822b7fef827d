/*
 * Response whose body is a single ScheduledOrder, on top of BaseResponse.
 */
package com.midelix.models.response

data class ManageOrder(val body: ScheduledOrder) : BaseResponse()

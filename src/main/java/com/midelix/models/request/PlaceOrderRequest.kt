/*
 * Carries one meal order's branch, menu, add-ons, schedule, redirect URLs and payment fields.
 */
package com.midelix.models.request

/**
 * trackingId, paymentStatus and cvv are mutable so they can be assigned later; cvv's default can
 * be used only when timingId is passed by name.
 */
data class PlaceOrderRequest(val addOns: Map<String, String>?,
                             val branchId: Int,
                             val deliverAtHome: Int,
                             val hasCutlery: Boolean,
                             val mealId: Int,
                             val menuId: Int,
                             val quantity: String?,
                             val scheduleDate: String?,
                             val successUrl: String,
                             val failedUrl: String,
                             var trackingId: String?,
                             var paymentStatus: Boolean?,
                             var cvv: String? = null,
                             var timingId: String) : BaseRequest()

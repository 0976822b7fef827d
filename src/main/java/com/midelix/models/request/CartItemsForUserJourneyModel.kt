/*
 * Immutable holder for one cart item's meal, menu, branch, timing and order details; only
 * timing_slot must be non-null.
 */
package com.midelix.models.request

data class CartItemsForUserJourneyModel(
        val meal_id: Int?,
        val menu_id: Int?,
        val menu_date: String?,
        val branch_id: Int?,
        val timing_id: Int?,
        val order_id: String?,
        val location: String?,
        val category: String?,
        val timing_slot: String,

        )

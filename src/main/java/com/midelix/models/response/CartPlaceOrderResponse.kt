/*
 * Holds the result of placing a cart order as nested immutable data classes: the response wraps
 * one Body, which carries totals, addresses and last-order info plus a list of OrderSummary
 * entries, each with its own AddOn list.
 */
package com.midelix.models.response

/**
 * Adds one body field on top of BaseResponse, and the generated equals, hashCode and copy cover
 * only body.
 */
data class CartPlaceOrderResponse(
    val body: Body
) : BaseResponse() {

    /**
     * Totals and savings are Int, while item prices below are String, so combining them needs
     * parsing. showProCard is typed Any, so callers must check its runtime type before use.
     */
    data class Body(
        val creditsUsed: Int,
        val deliveryFee: Int,
        val dropOffAddress: String,
        val dropOffAddress_ar: String,
        val lastOrderInfo: LastOrderInfo,
        val orderSummary: List<OrderSummary>,
        val perkSavings: Int,
        val proSavings: Int,
        val redirectUrl: String,
        val userCartTrackingId: String,
        val promoSavings: Int,
        val showProCard: Any
    ) {
        data class LastOrderInfo(
            val branch: String,
            val company: String,
            val date: String,
            val deliverAtHome: Int,
            val meal: String,
            val status: String,
            val url: String
        )

        /**
         * Each entry carries both an Int orderStatus and a String status.
         */
        data class OrderSummary(
            val addOns: List<AddOn>,
            val name: String,
            val name_ar: String,
            val orderId: String,
            val orderStatus: Int,
            val price: String,
            val purchaseId: Int,
            val purchasePrice: String,
            val quantity: Int,
            val status: String,
            val trackingId: String,
            val userDeliverTime: String,
            val userDeliverTime_ar: String
        ) {
            /**
             * Unlike OrderSummary, quantity here is a String, so adding up add-on counts requires
             * parsing.
             */
            data class AddOn(
                val addOnId: String,
                val name: String,
                val name_ar: String,
                val price: String,
                val quantity: String
            )
        }
    }
}

/*
 * When invoked, calls addCard again with the payment token and card category captured at creation.
 */
package com.midelix.card

private class AddCardActivityAddCard1Lambda2(
    private val activity: AddCardActivity,
    private val paymentToken: String,
    private val cardCategory: Int,
) : Function0<Unit> {
    override fun invoke() {
        activity.addCard(paymentToken, cardCategory)
    }
}

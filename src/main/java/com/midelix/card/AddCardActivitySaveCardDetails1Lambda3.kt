/*
 * When invoked, calls saveCardDetails with the card token and the possibly null make-default flag
 * captured at creation.
 */
package com.midelix.card

private class AddCardActivitySaveCardDetails1Lambda3(
    private val activity: AddCardActivity,
    private val cardToken: String,
    private val makeDefault: Boolean?,
) : Function0<Unit> {
    override fun invoke() {
        activity.saveCardDetails(cardToken, makeDefault)
    }
}

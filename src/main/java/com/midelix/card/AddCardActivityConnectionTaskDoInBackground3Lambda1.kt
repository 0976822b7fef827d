/*
 * When invoked, calls the activity's no-argument addCard.
 */
package com.midelix.card

private class AddCardActivityConnectionTaskDoInBackground3Lambda1(
    private val activity: AddCardActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.addCard()
    }
}

/*
 * When invoked, calls fetchCardSeries on the captured activity.
 */
package com.midelix.card

private class AddCardActivityFetchCardSeries1Lambda2(
    private val activity: AddCardActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.fetchCardSeries()
    }
}

/*
 * Callback object that, when invoked, calls refreshContent on its held activity.
 */
package com.midelix.account

internal class RefreshContentRetry(
    private val activity: ManageNotificationsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.refreshContent()
    }
}

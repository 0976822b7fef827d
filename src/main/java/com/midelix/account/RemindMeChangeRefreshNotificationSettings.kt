/*
 * Callback object that, when invoked, calls refreshNotificationSettings on its held activity.
 */
package com.midelix.account

internal class RemindMeChangeRefreshNotificationSettings(
    private val activity: ManageNotificationsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.refreshNotificationSettings()
    }
}

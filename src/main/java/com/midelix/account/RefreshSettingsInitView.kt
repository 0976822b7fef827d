/*
 * Callback object that, when invoked, calls initView on its held activity.
 */
package com.midelix.account

internal class RefreshSettingsInitView(
    private val activity: ManageNotificationsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.initView()
    }
}

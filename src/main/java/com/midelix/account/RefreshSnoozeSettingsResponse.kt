/*
 * Handles each status of a general-config refresh on the notifications screen. Every handled
 * branch first stops the swipe-refresh spinner. Success then closes the snooze sheet and shows the
 * snoozed-until date from the session, and failures show an error or a retry prompt. It reads and
 * changes the activity's binding, dialog, session and loading state directly.
 */
package com.midelix.account

import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.SUCCESS

internal class RefreshSnoozeSettingsResponse(
    private val activity: ManageNotificationsActivity,
) : (Resource<GeneralConfigResponse?>) -> Unit {
    override fun invoke(it: Resource<GeneralConfigResponse?>) {
        // 200: success, 14: error, 10: no network; other states are ignored
        when (it.status) {
            SUCCESS -> {
                activity.binding.swipeRefresh.isRefreshing = false
                // The sheet is dismissed only while it is showing, so a sheet that is already
                // closed is left alone.
                if (activity.mSnoozeBottomSheetDialog.isShowing) {
                    activity.mSnoozeBottomSheetDialog.dismiss()
                }
                // If notifications or snoozedTill is null, the snooze UI is not updated.
                val snoozeDate = activity.globals.session.user.notifications?.snoozedTill
                snoozeDate?.let { date ->
                    activity.updateUIonSnooze(date)
                }
            }
            MAINTENANCE_ERROR -> {
                activity.binding.swipeRefresh.isRefreshing = false
                activity.hideLoading()
                activity.showErrorAlert(activity.getString(R.string.something_went_wrong))
            }
            INTERNET_CONNECTION_ERROR -> {
                activity.binding.swipeRefresh.isRefreshing = false
                activity.hideLoading()
                // The first action reruns refreshContent, and initView is passed as the second.
                GeneralUtility.promptRetry(
                    activity,
                    { activity.refreshContent() },
                    { activity.initView() }
                )
            }
        }
    }
}

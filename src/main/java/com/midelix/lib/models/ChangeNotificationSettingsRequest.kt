/*
 * Builds a notification-settings request in which every field defaults to the matching value in
 * the current session user's notifications, read again each time an instance is constructed.
 * Callers name only the fields they change, and the rest repeat the stored settings. When
 * notifications is null, every Boolean and the Int default to null.
 */
package com.midelix.lib.models

import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.BaseRequest

data class ChangeNotificationSettingsRequest(
        val isMobileActive: Boolean? = Globals.getInstance().session.user.notifications?.isMobileActive,
        val isEmailActive: Boolean? = Globals.getInstance().session.user.notifications?.isEmailActive,
        val isBreakfastMobileActive: Boolean? = Globals.getInstance().session.user.notifications?.isBreakfastMobileActive,
        val isBreakfastEmailActive: Boolean? = Globals.getInstance().session.user.notifications?.isBreakfastEmailActive,

        val sendWeeklyEmails: Boolean? = Globals.getInstance().session.user.notifications?.sendWeeklyEmails,
        val sendMarketingSms: Boolean? = Globals.getInstance().session.user.notifications?.sendMarketingSms,
        val sendMarketingEmails: Boolean? = Globals.getInstance().session.user.notifications?.sendMarketingEmails,
        val dailyMenuPreference: Int? = Globals.getInstance().session.user.notifications?.dailyMenuPreference,
        val smsDeactivatedTill: String? = GeneralUtility.changeFormatToYYYYMMDD(Globals.getInstance().session.user.notifications?.smsDeactivatedTill.toString()),
        val emailsDeactivatedTill: String? = GeneralUtility.changeFormatToYYYYMMDD(Globals.getInstance().session.user.notifications?.emailsDeactivatedTill.toString()),
        val isMobileVerified: Boolean? = Globals.getInstance().session.user.notifications?.isMobileVerified,
        val isEmailVerified: Boolean? = Globals.getInstance().session.user.notifications?.isEmailVerified,
        val isDinnerEmailActive: Boolean? = Globals.getInstance().session.user.notifications?.isDinnerEmailActive,
        val isDinnerMobileActive: Boolean? = Globals.getInstance().session.user.notifications?.isDinnerMobileActive,
) : BaseRequest()

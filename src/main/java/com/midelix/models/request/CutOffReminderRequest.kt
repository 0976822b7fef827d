/*
 * Wraps a single integer cut-off reminder time as a BaseRequest.
 */
package com.midelix.models.request

data class CutOffReminderRequest(val cutOffTimeReminder: Int) : BaseRequest()

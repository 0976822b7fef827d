/*
 * Wraps one menuNotifications string in a BaseRequest subtype.
 */
package com.midelix.models.request

data class PostMenuTimeRequest(val menuNotifications: String) : BaseRequest()

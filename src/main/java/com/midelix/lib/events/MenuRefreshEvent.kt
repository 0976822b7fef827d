/*
 * A refresh event which, with no arguments, holds tab index -1, forcedRefresh true and showLoader
 * true.
 */
package com.midelix.lib.events

class MenuRefreshEvent(val selectedTabIndex: Int = -1, val forcedRefresh: Boolean = true, val showLoader: Boolean = true)

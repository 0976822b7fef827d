/*
 * Posts a fresh MenuRefreshEvent on the Constants bus each time it is invoked.
 */
package com.midelix.onapp.fragments.menu

import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent

private object MenuRefreshPostAltAction : () -> Unit {
    override fun invoke() {
        Constants.BUS.post(MenuRefreshEvent())
    }
}

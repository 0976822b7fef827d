/*
 * Runnable that posts an order-window status change on the bus every time it runs.
 */
package com.midelix.onapp.fragments.menu

import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.utils.Globals

class SetServerTimeRunnable(
        private val fragment: MenuFragment
) : Runnable {
    override fun run() {
        Constants.BUS.post(OrderWindowStatusChanged())
        // The day menu list is redrawn only when the fragment shows the server's current date. If
        // no adapter is attached, nothing is redrawn.
        if (fragment.dateString == Globals.getInstance().currentServerDate) {
            fragment.fragmentView.layoutDayMenu.menusRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

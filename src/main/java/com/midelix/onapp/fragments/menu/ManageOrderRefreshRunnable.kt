/*
 * Refetches the menu fragment's scheduled orders for its current date, and does nothing when that
 * date is null or empty.
 */
package com.midelix.onapp.fragments.menu

class ManageOrderRefreshRunnable(
        private val fragment: MenuFragment
) : Runnable {
    override fun run() {
        val dateString = fragment.dateString
        if (!dateString.isNullOrEmpty()) fragment.fetchScheduledOrders(dateString)
    }
}

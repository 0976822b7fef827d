/*
 * Click handler on the address detail screen. It clears the cart when the user's building order
 * status is 2 or 3 or when global cart prices are set. Otherwise it goes on to update or edit the
 * address.
 */
package com.midelix.onapp.fragments

import com.midelix.lib.utils.Globals

class PerformClickAction(private val fragment: HomeAddressDetailFragment) : () -> Unit {
    override fun invoke() {
        val userBuildingActiveOrderStatus =
            fragment.globals.session.user.buildingActiveOrderAndCartItemStatus

        // Either cart branch wins over the address update, so updateOrEditAddress runs only when
        // neither condition holds.
        if (userBuildingActiveOrderStatus == 2 || userBuildingActiveOrderStatus == 3) {
            fragment.removeAllCartItems()
        } else if (Globals.getInstance().userCartPrices != null) {
            // Cart prices are still held globally
            fragment.removeAllCartItems()
        } else {
            fragment.updateOrEditAddress()
        }
    }
}

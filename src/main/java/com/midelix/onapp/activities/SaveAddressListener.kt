/*
 * Address-save listener whose click does nothing. A floor and apartment update saves them against
 * the user's first home address.
 */
package com.midelix.onapp.activities

import com.midelix.onapp.fragments.signup.OnSaveAddressListner

class SaveAddressListener(private val activity: MenuDetailsWithAddOnsActivity) : OnSaveAddressListner {
    override fun onClicked() {}

    override fun updateFloorApartment(floor: String, apartment: String) {
        // Needs at least one home address, because an empty list throws here.
        activity.saveHomeAddressToUser(activity.globals.session.user.userHomeAddresses[0].id, floor, apartment)

    }
}

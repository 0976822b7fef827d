/*
 * Callback for reporting edited floor and apartment values, and a click.
 */
package com.midelix.onapp.fragments.signup

interface OnSaveAddressListner {
    fun updateFloorApartment(floor:String,apartment:String)
    fun onClicked()
}

/*
 * Callback that asks the fragment to submit a new building.
 */
package com.midelix.onapp.fragments

class SubmitNewBuildingCallback(private val fragment: HomeAddressDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitNewBuilding()
    }
}

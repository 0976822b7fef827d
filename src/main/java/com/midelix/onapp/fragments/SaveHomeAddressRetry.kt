/*
 * Re-saves the home address only when the building id is positive and floor and apartment are
 * non-empty; otherwise it does nothing.
 */
package com.midelix.onapp.fragments

class SaveHomeAddressRetry(
    private val buildingId: Int,
    private val floor: String,
    private val apartment: String,
    private val fragment: HomeAddressDetailFragment
) : () -> Unit {
    override fun invoke() {
        // For example, the default building id of -1 fails the first check, so no save call is
        // made.
        if (buildingId > 0 && floor.isNotEmpty() && apartment.isNotEmpty()) {
            fragment.saveHomeAddressToUser(buildingId, floor, apartment)
        }
    }
}

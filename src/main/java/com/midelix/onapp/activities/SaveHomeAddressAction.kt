/*
 * Deferred home-address save that runs only when the building id is positive and both floor and
 * apartment are non-empty. Otherwise invoking it does nothing.
 */
package com.midelix.onapp.activities

internal class SaveHomeAddressAction(
    private val buildingId: Int,
    private val floor: String,
    private val apartment: String,
    private val activity: MenuDetailsWithAddOnsActivity
) : Function0<Unit> {
    override fun invoke() {
        if (buildingId > 0 && floor.isNotEmpty() && apartment.isNotEmpty()) {
            activity.saveHomeAddressToUser(buildingId, floor, apartment)
        }
    }
}

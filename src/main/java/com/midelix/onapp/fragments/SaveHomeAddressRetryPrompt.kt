/*
 * Retry callback given to the connection-error prompt. It re-saves the home address only with a
 * positive building id and non-empty floor and apartment.
 */
package com.midelix.onapp.fragments

class SaveHomeAddressRetryPrompt(
    private val buildingId: Int,
    private val floor: String,
    private val apartment: String,
    private val fragment: HomeAddressDetailFragment
) : () -> Unit {
    override fun invoke() {
        // If any check fails, the prompt closes without a new request and the loading state is
        // left as it was.
        if (buildingId > 0 && floor.isNotEmpty() && apartment.isNotEmpty()) {
            fragment.saveHomeAddressToUser(buildingId, floor, apartment)
        }
    }
}

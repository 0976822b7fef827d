/*
 * Handles the result of saving the home address to the user. On success it marks the selected
 * location type as home and logs the event for update or edit flows. It then shows a not-serving
 * alert for building status 0 or refreshes the dashboard. A connection error prompts a retry built
 * from the stored building id, floor and apartment; any other status shows a generic error.
 */
package com.midelix.onapp.fragments

import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.onapp.R
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.SUCCESS

class SaveHomeAddressResultHandler(
    private val fragment: HomeAddressDetailFragment,
    private val buildingId: Int,
    private val floor: String,
    private val apartment: String
) : (Resource<GeneralConfigResponse>) -> Unit {

    override fun invoke(resource: Resource<GeneralConfigResponse>) {
        // 200 is handled as success, 10 offers a retry, anything else shows an error
        when (resource.status) {
            SUCCESS -> {
                // The location type is set before the status branch, so both the alert path and
                // the dashboard path see home as selected.
                fragment.globals.session.locationTypeSelected = LocationTypes.HOME.id
                // Log event for updating/editing existing home
                if (fragment.updateHomeAddress || fragment.editHomeAddress) {
                    fragment.logExistingHome()
                }
                fragment.globals.session.locationTypeSelected = LocationTypes.HOME.id
                // This reads the raw argument with default 1; if the fragment has no arguments the
                // result is null, which is not 0, so the dashboard branch runs.
                val buildingStatus = fragment.arguments?.getInt(
                    "building_status",
                    1
                )

                // Loading is hidden before the alert, and the alert's callback shows it again
                // while the dashboard updates.
                if (buildingStatus == 0) {
                    fragment.hideLoading()
                    AlertAndDialogUtility.showSuccessAlert(
                        fragment.requireActivity(),
                        fragment.getString(R.string.not_serving_area),
                        ShowLoadingAndUpdateDashboard(fragment)
                    )
                } else {
                    fragment.hideLoading()
                    fragment.updateDashboard()
                }
            }
            INTERNET_CONNECTION_ERROR -> {
                // Loading is left showing here, because the retry prompt may start a new save
                // call.
                GeneralUtility.promptRetry(
                    fragment.requireActivity(),
                    SaveHomeAddressRetryPrompt(buildingId, floor, apartment, fragment)
                )
            }
            else -> {
                // Every status other than success and connection error ends here, with loading
                // hidden and a generic error shown.
                fragment.hideLoading()
                AlertAndDialogUtility.showErrorAlert(
                    fragment.requireActivity(),
                    fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}

/*
 * Callback for the not-serving alert: shows loading, then refreshes the dashboard.
 */
package com.midelix.onapp.fragments

class ShowLoadingAndUpdateDashboard(
    private val fragment: HomeAddressDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoading()
        fragment.updateDashboard()
    }
}

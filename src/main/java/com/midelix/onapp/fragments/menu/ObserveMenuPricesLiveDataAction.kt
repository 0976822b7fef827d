/*
 * Private MenuFragment extension forwarding directly to observeMenuPricesLiveData.
 */
package com.midelix.onapp.fragments.menu

private fun MenuFragment.runObserveMenuPricesLiveData() {
    observeMenuPricesLiveData()
}

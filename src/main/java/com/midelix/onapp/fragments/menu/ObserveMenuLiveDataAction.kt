/*
 * Private MenuFragment extension that only delegates to observeMenuLiveData.
 */
package com.midelix.onapp.fragments.menu

private fun MenuFragment.runObserveMenuLiveData() {
    observeMenuLiveData()
}

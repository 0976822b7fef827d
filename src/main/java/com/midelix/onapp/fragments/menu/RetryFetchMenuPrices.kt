/*
 * Retry action that reruns the menu fragment's price fetch when invoked.
 */
package com.midelix.onapp.fragments.menu

private class RetryFetchMenuPrices(
        private val fragment: MenuFragment
) : () -> Unit {
    override fun invoke() {
        fragment.fetchMenuPrices()
    }
}

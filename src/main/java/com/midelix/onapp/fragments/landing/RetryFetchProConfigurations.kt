/*
 * Retry action that calls the landing fragment's pro-configuration fetch again when invoked.
 */
package com.midelix.onapp.fragments.landing

private class RetryFetchProConfigurations(
        private val fragment: LandingPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.fetchProConfigurations()
    }
}

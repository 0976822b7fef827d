/*
 * Retry action that reruns the landing fragment's general-config fetch when invoked.
 */
package com.midelix.onapp.fragments.landing

private class RetryFetchGeneralConfigs(
        private val fragment: LandingPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.fetchGeneralConfigs()
    }
}

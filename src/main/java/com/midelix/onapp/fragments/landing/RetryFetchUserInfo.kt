/*
 * Retry action that reruns the landing fragment's user-info fetch when invoked.
 */
package com.midelix.onapp.fragments.landing

private class RetryFetchUserInfo(
        private val fragment: LandingPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.fetchUserInfo()
    }
}

/*
 * Function object that calls the fragment's getLifetimeSavings on each invocation.
 */
package com.midelix.account.fragments

internal class RetryLifetimeSavings(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.getLifetimeSavings()
    }
}

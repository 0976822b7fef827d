/*
 * Function object that calls the fragment's fetchProConfigurations on each invocation.
 */
package com.midelix.account.fragments

internal class RetryFetchProConfigurations(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.fetchProConfigurations()
    }
}

/*
 * Function object that calls the fragment's getProSavings on each invocation.
 */
package com.midelix.account.fragments

internal class RetryProSavings(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.getProSavings()
    }
}

/*
 * Function object that calls the fragment's refreshContent on each invocation.
 */
package com.midelix.account.fragments

internal class RetryRefreshContent(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshContent()
    }
}

/*
 * Callback that takes an optional message, ignores it and does nothing.
 */
package com.midelix.onapp.activities

internal object NoOpStringHandler : Function1<String?, Unit> {

    override fun invoke(message: String?) {
    }
}

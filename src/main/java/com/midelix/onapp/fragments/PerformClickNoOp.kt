/*
 * A click action that does nothing, shared as one single object instance.
 */
package com.midelix.onapp.fragments

object PerformClickNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

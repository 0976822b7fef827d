/*
 * Same empty callback: it accepts a nullable message and performs no action.
 */
package com.midelix.onapp.activities

internal object NoOpStringHandlerTwo : Function1<String?, Unit> {
    override fun invoke(message: String?) {}
}

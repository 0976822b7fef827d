/*
 * Singleton () -> Unit action object; invoking it performs no work.
 */
package com.midelix.onapp.fragments.menu

private object NotDeliveringDialogAction : () -> Unit {
    override fun invoke() {

    }
}

/*
 * Callback pair for reporting a network call's success payload or failure text.
 */
package com.midelix.munchonlib.viewmodels

interface NetworkResponseListener {
    fun onSuccess(code: Int?, response: Any?)
    fun onFailure(code:Int?,error:String?)
}

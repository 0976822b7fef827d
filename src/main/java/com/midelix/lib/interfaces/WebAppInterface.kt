/*
 * Declares onClose, annotated so WebView JavaScript can invoke it once registered.
 */
package com.midelix.lib.interfaces

import android.webkit.JavascriptInterface

interface WebAppInterface {

    @JavascriptInterface
    fun onClose(data: String? = null)
}

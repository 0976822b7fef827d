// Stand-in for AdvancedWebView (im.delight.android.webview), which no registry here serves. The app
// uses it as a plain WebView, so it is one.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)

/*
 * Activity that shows a web page with JavaScript enabled, picked by a region flag from the launch
 * intent, and exposes a bridge that lets the page close it. When the page navigates to a URL that
 * contains the checked host marker, the activity either opens the dashboard for a logged-in perk
 * user or logs out and restarts the launch flow with the region reset. The WebView loads every
 * other URL itself, and pressing back sets a result code first.
 */
package com.midelix.onapp.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.midelix.lib.interfaces.WebAppInterface
import com.midelix.lib.models.IntentParams
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import im.delight.android.webview.AdvancedWebView

class SplashWebView : MunchOnActivity() {

    /**
     * Read from the intent extra in onCreate before the page loads, and false when the extra is
     * absent. It picks which of the two URLs is opened.
     */
    var regionUAE = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_web_view)

        regionUAE = intent.getBooleanExtra("REGION_UAE", false)

        loadWebPage()

        changeStatusBarColor(R.color.colorPrimary)
    }

    override fun initView() {}

    override fun initData() {}

    override fun setListeners() {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage() {
        // Exposed to page scripts under the name Android. A call to onClose from the page finishes
        // this activity whatever data it passes.
        findViewById<AdvancedWebView>(R.id.splash_web_view).addJavascriptInterface(object : WebAppInterface {
            @JavascriptInterface
            override fun onClose(data: String?) {
                finish()
            }
        }, "Android")

        findViewById<AdvancedWebView>(R.id.splash_web_view).webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            // Returning true stops the WebView from loading the URL because the activity handles
            // it, and false lets the WebView load it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url!!.contains("ksa.mealservice.example")) {
                    // The task flags clear the existing back stack, so the dashboard becomes the
                    // only activity.
                    if (globals.session.loggedIn && (globals.session.user.onCashPerk || globals.session.user.onCardPerk)) {
                        val intent = Intent(this@SplashWebView, Dashboard::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                        return true
                    }

                    // Reached when the user is logged out or has neither perk.
                    globals.showSplashWebView = false

                    val list = ArrayList<IntentParams>()
                    list.add(IntentParams("isRegionSelected", false))
                    list.add(IntentParams("regionIdentifier", ""))
                    logout(true)

                    // Restart the app launch flow with the region reset
                    val activity: Activity = this@SplashWebView
                    val launchIntent = Intent(activity, AppLaunchActivity::class.java)
                    for (params in list) {
                        // Null values are skipped, each when branch picks the typed putExtra
                        // overload, and any other type is cast to String.
                        val value = params.value ?: continue
                        when (value) {
                            is Boolean -> launchIntent.putExtra(params.key, value)
                            is Double -> launchIntent.putExtra(params.key, value)
                            is Float -> launchIntent.putExtra(params.key, value)
                            is Int -> launchIntent.putExtra(params.key, value)
                            else -> launchIntent.putExtra(params.key, value as String)
                        }
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(launchIntent)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.finish()
                    return true
                }

                return false

            }
        }

        findViewById<AdvancedWebView>(R.id.splash_web_view).settings.javaScriptEnabled = true
        findViewById<AdvancedWebView>(R.id.splash_web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        val webUrl = if (regionUAE) "https://news.mealservice.example/" else "https://news.mealservice.example/ksa"
        findViewById<AdvancedWebView>(R.id.splash_web_view).loadUrl(webUrl)
    }

    override fun onBackPressed() {
        // The result code is set before super so that the caller receives it when this activity
        // finishes.
        setResult(203)
        super.onBackPressed()
    }
}

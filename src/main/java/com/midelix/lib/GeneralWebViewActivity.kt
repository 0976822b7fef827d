/*
 * Shows a web page in a WebView and lets the page close the screen with a result. The URL arrives
 * as the url extra. initData clears cookies, may swap in the Ramadan pause URL, then appends an
 * access token and a language parameter. loadWebPage loads the result with JavaScript on and this
 * activity bridged as Android. The page ends the flow through onClose, whose result code depends
 * on the refresh_advisory extra and the string it sends. The companion keeps the most recent
 * instance so other code can finish it.
 */
package com.midelix.lib

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import com.midelix.configs.LanguageConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.databinding.ActivityGeneralWebViewBinding
import com.midelix.lib.events.HomeAddressChangedEvent
import com.midelix.lib.interfaces.WebAppInterface

open class GeneralWebViewActivity : BaseActivity(), WebAppInterface {

    companion object {

        /**
         * Set in onCreate and cleared in onDestroy only when it still points to the destroyed
         * activity, so an older instance closing does not erase a newer one.
         */
        private var instance: GeneralWebViewActivity? = null

        fun finishActivity() {
            instance?.finish()
        }
    }

    private lateinit var binding: ActivityGeneralWebViewBinding
    var isRamadanPause = false
    private var refreshAdvisory = false
    var url = ""

    /**
     * initData must run before loadWebPage, because it builds the url that gets loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
        binding = ActivityGeneralWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        loadWebPage()

        changeStatusBarColor(R.color.colorPrimary)
    }

    override fun initView() {}

    override fun setListeners() {

    }

    /**
     * The Ramadan substitution happens before the token and language are added, and isRamadanPause
     * is set before handleLanguage, which appends the fragment last. For example, with a pause URL
     * that has no query, English and add_access_token set, the result is that URL followed by
     * ?accessToken=<token>&lang=en#subscription.
     */
    override fun initData() {
        clearCookies(this)
        url = intent.getStringExtra("url")!!

        // Only a url containing this exact path and fragment triggers the substitution.
        if (url.contains("profile?pauseSubscription=1#subscription")) {
            url = URLs.getInstance().RAMADAN_PAUSE_URL
            isRamadanPause = true
        }

        refreshAdvisory = intent.getBooleanExtra("refresh_advisory", false)

        handleAccessToken()
        handleLanguage()
    }

    private fun handleAccessToken() {
        if (intent.getBooleanExtra("add_access_token", false)) {
            // The separator is & only when the url already has both ? and =; for example a?b=1
            // gets &accessToken=, while a plain path gets ?accessToken=.
            url += if (url.contains("?") && url.contains("=")) {
                "&accessToken=${globals.session.user.jToken?.access_token}"
            } else {
                "?accessToken=${globals.session.user.jToken?.access_token}"
            }
        }
    }

    fun handleLanguage() {
        // Appended after the token, so when a token was added the language parameter always goes
        // on with &.
        url += if (LanguageConfigs.isArabic()) {
            if (url.contains("?") && url.contains("=")) {
                "&lang=ar"
            } else {
                "?lang=ar"
            }
        } else {
            if (url.contains("?") && url.contains("=")) {
                "&lang=en"
            } else {
                "?lang=en"
            }
        }

        // The fragment goes on after all query parameters, so it stays at the end of the url.
        if (isRamadanPause) {
            url += "#subscription"
        }
    }

    private fun loadWebPage() {
        // Exposes this activity's @JavascriptInterface methods, here onClose, to page scripts
        // under the name Android.
        binding.containerWebView.addJavascriptInterface(this, "Android")
        binding.containerWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // History and cache are cleared when each page starts and again when it finishes.
                view?.clearHistory()
                view?.clearCache(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                view?.clearHistory()
                view?.clearCache(true)

                super.onPageFinished(view, url)
            }
        }
        // Settings are applied before loadUrl, so the first page already runs with JavaScript.
        binding.containerWebView.settings.javaScriptEnabled = true
        binding.containerWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.containerWebView.loadUrl(url)
    }

    fun clearCookies(context: Context) {
        // API 22 and later clear and persist cookies through CookieManager alone; older versions
        // need CookieSyncManager to start, clear and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        // Clears all web storage data kept by WebViews in the app, not only this page's.
        WebStorage.getInstance().deleteAllData()
        super.onDestroy()
    }

    @JavascriptInterface
    override fun onClose(data: String?) {
        // With refresh_advisory set, any non-null data closes the screen: GO_TO_DAILY_MENU gives
        // MENU_REFRESH and anything else gives REFRESH_ADVISORY. Null data instead posts
        // HomeAddressChangedEvent and leaves the screen open, because the elvis branch runs only
        // when data is null.
        if (refreshAdvisory) {
            data?.let {
                if (it == Constants.GO_TO_DAILY_MENU) {
                    setResult(Constants.MENU_REFRESH)
                } else {
                    setResult(Constants.REFRESH_ADVISORY)
                }
                finish()
            } ?: Constants.BUS.post(HomeAddressChangedEvent())
        } else {
            // Without refresh_advisory, only Subscription_Updated closes the screen with
            // UPDATE_USER_INFO; other values are ignored.
            if (data == Constants.Subscription_Updated) {
                setResult(Constants.UPDATE_USER_INFO)
                finish()
            }
        }
    }
}

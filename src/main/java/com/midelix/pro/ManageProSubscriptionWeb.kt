/*
 * Shows the subscription-management web page in a WebView and returns a result code to the caller
 * when the page or the back button closes it. onCreate inflates the layout and calls loadWebPage,
 * which registers a JavaScript bridge named "Android", enables JavaScript and loads the profile
 * URL with the session's access token and language. The page's onClose sets MENU_REFRESH for
 * GO_TO_DAILY_MENU and PRO_UPDATED for anything else, then finishes; a back press always reports
 * PRO_UPDATED.
 */
package com.midelix.pro

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.WebAppInterface
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.pro.databinding.ActivityManageProSubscriptionWebBinding

class ManageProSubscriptionWeb : MunchOnActivity() {
    private lateinit var binding: ActivityManageProSubscriptionWebBinding
    override fun initData() {

    }

    override fun initView() {

    }

    override fun setListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageProSubscriptionWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadWebPage()
        changeStatusBarColor(R.color.colorPrimary)
    }

    private fun loadWebPage() {
        // The bridge is added before loadUrl so the "Android" object is there when the page's
        // script runs.
        binding.manageSub.addJavascriptInterface(object : WebAppInterface {
            @JavascriptInterface
            override fun onClose(data: String?) {
                // the page tells which result code to hand back before closing
                when(data) {
                    Constants.GO_TO_DAILY_MENU -> {
                        setResult(Constants.MENU_REFRESH)
                    }
                    else -> {
                        setResult(Constants.PRO_UPDATED)
                    }
                }
                finish()
            }
        }, "Android")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.manageSub.webViewClient = WebViewClient()
        binding.manageSub.settings.javaScriptEnabled = true
        binding.manageSub.settings.javaScriptCanOpenWindowsAutomatically = true
        val urlPath =
            "${URLs.getInstance().WEB_URL}profile?accessToken=${Globals.getInstance().session.user.jToken?.access_token}".let {
                if (LanguageConfigs.isArabic())
                    "$it&lang=ar#subscription"
                else
                    "$it&lang=en#subscription"
            }
        binding.manageSub.loadUrl(urlPath)
    }

    override fun onBackPressed() {
        setResult(Constants.PRO_UPDATED)
        super.onBackPressed()
    }
}

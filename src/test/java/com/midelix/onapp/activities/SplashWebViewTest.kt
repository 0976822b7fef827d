/*
 * Checks the region picker's path to the news web view, and that the page's JavaScript bridge can
 * close that screen.
 */
package com.midelix.onapp.activities

import android.view.View
import android.webkit.WebView
import com.midelix.lib.interfaces.WebAppInterface
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashWebViewTest : StartScreenTest() {

    @Test
    fun pickingTheEmiratesOpensTheNewsPageWhichClosesWhenItsScriptSaysSo() {
        val launch = launch(AppLaunchActivity::class.java)
        // Tapping the Emirates English option leads to the web view instead of onboarding.
        launch.findViewById<View>(R.id.uae_eng).performClick()
        val news = follow(launch) as SplashWebView
        val page = shadowOf(news.findViewById<WebView>(R.id.splash_web_view))
        assertEquals("https://news.mealservice.example/", page.lastLoadedUrl)

        (page.getJavascriptInterface("Android") as WebAppInterface).onClose(null)
        // The bridge's close call finishes the activity, with null as its argument.
        assertTrue(news.isFinishing)
    }
}

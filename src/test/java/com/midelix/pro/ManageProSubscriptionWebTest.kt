/*
 * Checks that a pro user tapping the pro row on the account screen starts
 * ManageProSubscriptionWeb, and that the web view there loads the web profile with the session's
 * access token, the language and the subscription anchor.
 */
package com.midelix.pro

import android.view.View
import android.webkit.WebView
import com.midelix.account.fragments.AccountFragment
import com.midelix.backend.Subscription
import com.midelix.card.PayScreenTest
import com.midelix.configs.URLs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.activities.Dashboard
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A pro user's "pro" row in the account opens the web profile's subscription part with the session token. */
class ManageProSubscriptionWebTest : PayScreenTest() {

    @Test
    fun aProUserManagesTheSubscriptionOnTheWeb() {
        val account = signIn()
        val today = backend.state.today()
        // A paid, non-trial subscription running from the backend's today to thirty days later.
        account.subscription = Subscription("S1", 1, today, today.plusDays(30), trial = false, paid = true)
        // The second sign-in comes after the subscription is attached, so the session is made from
        // the account that has it.
        signIn()
        val dashboard = launch(Dashboard::class.java)
        dashboard.openAccountScreen()
        // The account screen appears through navigation, so the test waits until it is the shown
        // fragment before finding the row.
        waitUntil { dashboard.shownFragment() is AccountFragment }
        dashboard.shownFragment()!!.requireView().findViewById<View>(R.id.pro_row).performClick()

        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(ManageProSubscriptionWeb::class.java.name, next.component?.className)
        val web = launch(ManageProSubscriptionWeb::class.java, next)
        val token = Globals.getInstance().session.accessToken
        // For a token t, the expected URL is WEB_URL followed by
        // profile?accessToken=t&lang=en#subscription.
        assertEquals("${URLs.getInstance().WEB_URL}profile?accessToken=$token&lang=en#subscription",
            shadowOf(web.findViewById<WebView>(R.id.manage_sub)).lastLoadedUrl)
    }
}

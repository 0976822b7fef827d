package com.midelix.pro

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midelix.backend.Card
import com.midelix.backend.Subscription
import com.midelix.card.PayScreenTest
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.SplashActivity
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A user whose last subscription payment failed is sent, once, from the page of an office
 * not yet served to the renewal details of that plan, and renews it there (billing set to pay).
 */
class SubscriptionRenewalTest : PayScreenTest() {

    @Test
    fun aFailedPaymentIsPromptedOnceAndRenewed() {
        // The seeded user at the office not served yet whose last payment for plan 2 was declined.
        val account = signIn("lapsed@example.com")
        account.cards.add(Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true))
        val today = backend.state.today()
        signIn("lapsed@example.com")
        launch(SplashActivity::class.java)
        waitUntil { Globals.getInstance().generalConfigs.proConfigurations?.lastPaymentFailSubscriptionId == 2 }

        val dashboard = launch(Dashboard::class.java)
        var prompt: Intent? = null
        waitUntil { prompt = prompt ?: dashboard.renewalPrompt(); prompt != null }
        assertTrue(prompt!!.getBooleanExtra("coming_for_pro_renewal", false))
        launch(Dashboard::class.java)
        idle()
        assertNull(dashboard.renewalPrompt())

        val details = launch(SubscriptionDetailsActivity::class.java, prompt!!)
        val failure = details.findViewById<TextView>(R.id.tv_auto_renew_payment)
        waitUntil { failure.text.isNotEmpty() }
        assertEquals("Your last payment did not go through", failure.text.toString())
        backend.billing.setPaid(true)
        details.findViewById<View>(R.id.btn_subscription).performClick()
        waitUntil { account.subscription!!.paid }
        assertEquals(2, account.subscription!!.subscriptionId)
        assertTrue(account.subscription!!.end.isAfter(today))
    }

    /** At a served office: the daily menu sends the user to the renewal, once. */
    @Test
    fun aFailedPaymentIsPromptedOnceFromTheDailyMenu() {
        // The once-only mark lives in the process's preferences; a fresh install starts without it.
        OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = false
        val account = signIn()
        val today = backend.state.today()
        account.subscription = Subscription("S1", 2, today, today, trial = false, paid = false)
        signIn()
        launch(SplashActivity::class.java)
        waitUntil { Globals.getInstance().generalConfigs.proConfigurations?.lastPaymentFailSubscriptionId == 2 }

        val dashboard = launch(Dashboard::class.java)
        assertTrue(dashboard.shownFragment() is MenuFragment)
        var prompt: Intent? = null
        waitUntil { prompt = prompt ?: dashboard.renewalPrompt(); prompt != null }
        assertTrue(prompt!!.getBooleanExtra("coming_for_pro_renewal", false))
        launch(Dashboard::class.java)
        idle()
        assertNull(dashboard.renewalPrompt())
    }
}

/** The renewal prompt among the screens started so far, or null: the splash's own hand-over may come before it. */
private fun Dashboard.renewalPrompt(): Intent? = generateSequence { shadowOf(this).nextStartedActivity }
    .firstOrNull { it.component?.className == SubscriptionDetailsActivity::class.java.name }

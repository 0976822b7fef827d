/*
 * Drives a plan's details screen, opened with the intent pickPlan returns, and reads the outcome
 * off the back end's account and its Billing record. A trial needs no card and makes no charge. A
 * paid plan is declined until billing.setPaid(true), and after that the same button succeeds. A
 * promo code lowers the price, both on the button and in the recorded charge.
 */
package com.midelix.pro

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.midelix.backend.Card
import com.midelix.card.PayScreenTest
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.reopenIntent
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The plans from the backend, a plan's details, a free trial, a paid plan through billing. */
class SubscriptionScreensTest : PayScreenTest() {

    // A trial starts without a card; Done on its welcome opens the Dashboard afresh on the daily menu.
    @Test
    fun aPlanWithATrialStartsTheTrialWithoutACard() {
        // The Dashboard is started first so the test can later watch it finish when the trial's
        // welcome is closed.
        val account = signIn()
        val dashboard = launch(Dashboard::class.java)
        val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(0))
        details.findViewById<View>(R.id.btn_subscription).performClick()

        // The result arrives later, so the test polls for the welcome dialog's tag before it
        // checks the account.
        waitUntil { details.supportFragmentManager.findFragmentByTag("subscriptionDetailsActivity") != null }
        assertTrue(account.subscription!!.trial)
        val welcome = details.supportFragmentManager.findFragmentByTag("subscriptionDetailsActivity") as DialogFragment
        assertNotNull(welcome)
        // Billing records every charge, paid or not, so an empty list shows that no card was
        // charged.
        assertTrue(backend.billing.charges.isEmpty())

        welcome.requireView().findViewById<View>(R.id.submit_button_variant2).performClick()
        waitUntil { dashboard.isFinishing }
        val again = launch(Dashboard::class.java, dashboard.reopenIntent())
        assertTrue(again.shownFragment() is MenuFragment)
    }

    @Test
    fun aPaidPlanIsRefusedUntilBillingPays() {
        val account = signIn()
        // The card goes straight onto the back end's account, and signIn runs again after it,
        // before any screen is launched.
        account.cards.add(Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true))
        signIn()
        val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(1))
        val subscribe = details.findViewById<View>(R.id.btn_subscription)

        subscribe.performClick()
        waitUntil { shownAlertMessage() != null }
        assertEquals("Your card could not be charged. Please check your card details", shownAlertMessage())
        // Billing answers declined until setPaid(true), so single() checks that there was exactly
        // one attempt and that it was unpaid.
        assertFalse(backend.billing.charges.single().paid)
        assertFalse(account.subscription!!.paid)

        backend.billing.setPaid(true)
        // A second click on the same screen makes a new charge, which is now paid.
        subscribe.performClick()
        waitUntil { account.subscription!!.paid }
        assertTrue(account.subscription!!.paid)
        assertEquals(2, account.subscription!!.subscriptionId)
    }

    @Test
    fun aPromoOnAPlanLowersWhatBillingCharges() {
        val account = signIn()
        account.cards.add(Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true))
        signIn()
        backend.billing.setPaid(true)
        val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(1))
        val price = details.findViewById<TextView>(R.id.price_of_submit_button)

        details.findViewById<View>(R.id.tv_add_promo_code).performClick()
        details.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
        details.findViewById<View>(R.id.add_promo_button).performClick()
        // In the currency of the region the test runs in.
        waitUntil { price.text.endsWith(" 119.00") }
        assertTrue(price.text.toString(), price.text.endsWith(" 119.00"))

        details.findViewById<View>(R.id.btn_subscription).performClick()
        waitUntil { account.subscription?.paid == true }
        // The charged amount, not only the label, must be the promo-lowered 119.0, within 0.001.
        assertEquals(119.0, backend.billing.charges.single().amount, 0.001)
    }
}

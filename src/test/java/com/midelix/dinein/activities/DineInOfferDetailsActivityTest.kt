/*
 * Drives the details screen for an offer and checks the redeem button's label and what tapping it
 * starts, for two kinds of account. Each test signs in first. openFirstOffer then launches the
 * dashboard, goes to the offers list through the base helpers, and launches the details activity
 * with the intent that tapping the first offer produced. Redeeming goes through a confirmation
 * dialog tagged userSuggestionDialog. Its yes button is clicked only after idle() has let the
 * dialog attach.
 */
package com.midelix.dinein.activities

import android.view.View
import android.widget.TextView
import com.midelix.dinein.DineInScreenTest
import com.midelix.dinein.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.pro.MultipleSubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An offer's details, opened from the offers list; a user who is not pro sees the pro gate, a perk user redeems. */
class DineInOfferDetailsActivityTest : DineInScreenTest() {

    /**
     * The tap happens only once the list adapter reports two rows, so row 0 is the first of those
     * two offers.
     */
    private fun openFirstOffer(): DineInOfferDetailsActivity {
        val dashboard = launch(Dashboard::class.java)
        return launch(DineInOfferDetailsActivity::class.java, tapOffer(dashboard, openDineInOffers(dashboard), 0, 2))
    }

    @Test
    fun aUserWhoIsNotProSeesTheProGate() {
        val account = signIn()
        val screen = openFirstOffer()
        val redeem = screen.findViewById<TextView>(R.id.redeemOfferBtn)

        assertEquals(screen.getString(R.string.go_pro_to_unlock_offers), redeem.text.toString())
        // On the gate, the click starts the subscription screen instead of redeeming, so the
        // account records nothing.
        redeem.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MultipleSubscriptionsActivity::class.java.name, next.component?.className)
        assertTrue(account.redeemedOffers.isEmpty())
    }

    @Test
    fun aUserWithAMealPerkRedeemsTheOffer() {
        val account = signIn("perk@example.com")
        val screen = openFirstOffer()
        val redeem = screen.findViewById<TextView>(R.id.redeemOfferBtn)
        assertEquals(screen.getString(R.string.redeem_offer), redeem.text.toString())

        redeem.performClick()
        // idle() runs the main looper so the dialog fragment is added before it is looked up by
        // tag; the !! below depends on that.
        idle()
        screen.supportFragmentManager.findFragmentByTag("userSuggestionDialog")!!.requireView()
            .findViewById<View>(com.midelix.lib.R.id.btn_yes_cancel).performClick()

        // Redemption answers asynchronously, so the test waits for a started activity instead of
        // reading it at once.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val redeemed = shadowOf(screen).nextStartedActivity
        assertEquals(OfferRedeemedActivity::class.java.name, redeemed.component?.className)
        // single() also checks that one confirm produced one redemption; the first value of the
        // pair is the offer id.
        assertEquals(301, account.redeemedOffers.single().first)
        // The redeemed data carries a code built from the offer id and the account id. For
        // example, offer 301 and an account with id 7 give a string containing D301-7-.
        assertTrue(redeemed.getStringExtra("redeemedOfferData")!!.contains("D301-${account.id}-"))
    }

    // The offer is redeemed, and a second try the same day shows the sold-out dialog; the phone is
    // turned while it shows: the dialog comes back with the service's reason, and its button still
    // closes the offer.
    @Test
    fun theSoldOutDialogKeepsItsMessageAndButtonWhenTheScreenIsRecreated() {
        val account = signIn("perk@example.com")
        val dashboard = launch(Dashboard::class.java)
        // buildActivity keeps a controller so the screen can be recreated later; the intent's
        // component is set to the app package with the details class.
        val details = Robolectric.buildActivity(DineInOfferDetailsActivity::class.java, tapOffer(dashboard, openDineInOffers(dashboard), 0, 2)
            .setClassName("com.midelix.onapp", DineInOfferDetailsActivity::class.java.name)).setup()
        // Each call taps redeem, idles so the confirmation dialog attaches, then confirms it.
        fun redeem() {
            details.get().findViewById<View>(R.id.redeemOfferBtn).performClick()
            idle()
            details.get().supportFragmentManager.findFragmentByTag("userSuggestionDialog")!!.requireView()
                .findViewById<View>(com.midelix.lib.R.id.btn_yes_cancel).performClick()
        }
        redeem()
        // The second try must come after the first redemption is stored, since the sold-out reply
        // concerns a second use on the same day.
        waitUntil { account.redeemedOffers.size == 1 }
        redeem()
        assertEquals("You have used this offer the most times allowed today", dialogText(details.get(), "soldOutDialog", R.id.offerSoldOutText))

        // The dialog tag, its text view and its closing button go to the shared helper that turns
        // the phone and leaves through the dialog.
        leaveThroughTheDialogAfterTurningThePhone(details, "soldOutDialog", R.id.offerSoldOutText, R.id.goBackToOffers)
    }
}

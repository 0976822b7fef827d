/*
 * Opens the account's redeemed-offers screen from the dashboard and checks its list, help button
 * and bottom button for two accounts. openRedeemedOffers launches the dashboard, switches to the
 * account screen, taps the redeemed-offers entry and waits for that fragment. Seeding of redeemed
 * offers happens after signIn and before that call, so the screen finds them when it opens.
 */
package com.midelix.dinein.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.fragments.AccountFragment
import com.midelix.card.PayScreenTest
import com.midelix.dinein.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The account's "redeemed offers" lists what was redeemed; a user without pro or perk is offered pro. */
class RedeemedOfferFragmentTest : PayScreenTest() {

    private fun openRedeemedOffers(): Dashboard {
        val dashboard = launch(Dashboard::class.java)
        dashboard.openAccountScreen()
        // Fragment switches settle on the main looper, so each step waits for the expected
        // fragment before it looks inside that fragment's view.
        waitUntil { dashboard.shownFragment() is AccountFragment }
        dashboard.shownFragment()!!.requireView().findViewById<View>(R.id.redeemedOffers).performClick()
        waitUntil { dashboard.shownFragment() is RedeemedOfferFragment }
        return dashboard
    }

    @Test
    fun redeemedOffersAreListedWithTheProButton() {
        val account = signIn()
        // The pair is offer id and redemption time; the time is three days before the backend's
        // clock, so it lies in the past.
        account.redeemedOffers.add(302 to backend.state.now().minusDays(3))
        val dashboard = openRedeemedOffers()
        val view = dashboard.shownFragment()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.redeemedOffersRecyclerview)
        val button = view.findViewById<TextView>(R.id.redeemedBottomBtn)

        // One seeded redemption gives one row once the adapter fills.
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.redeemedHelpBtn).visibility)
        // This account is shown the subscribe label, and the button opens the subscription choice.
        assertEquals(dashboard.getString(R.string.subscribe_to_pro), button.text.toString())
        button.performClick()
        assertEquals(MultipleSubscriptionsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun withNoneRedeemedTheEmptyPageShows() {
        // The account lists redeemed offers to pro and perk users: Perry's company pays a meal perk.
        signIn("perk@example.com")
        val dashboard = openRedeemedOffers()
        val view = dashboard.shownFragment()!!.requireView()
        val list = view.findViewById<View>(R.id.redeemedOffersRecyclerview)
        // With nothing redeemed, the list is hidden rather than left empty, the empty text shows,
        // and the help button goes as well.
        waitUntil { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.noOffersTv1).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.redeemedHelpBtn).visibility)
    }
}

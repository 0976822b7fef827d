/*
 * Opens the account hub inside Dashboard, taps each of its rows and checks where each one leads.
 * Most rows start an activity, read back from Robolectric's record of started activities. My
 * orders and My profile instead swap the fragment that Dashboard shows. The intent from the
 * savings card is then used to launch SavingsActivity and check its footer.
 */
package com.midelix.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midelix.account.fragments.AccountFragment
import com.midelix.account.fragments.ProfileFragment
import com.midelix.onapp.activities.Dashboard
import com.midelix.ops.StartChatActivity
import com.midelix.order.fragments.OrdersFragment
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountFragmentTest : AccountScreenTest() {

    @Test
    fun theAccountRowsOpenTheirScreens() {
        signIn("demo@example.com")
        val dashboard = launch(Dashboard::class.java)
        dashboard.openAccountScreen()
        idle()
        val hub = (dashboard.shownFragment() as AccountFragment).requireView()
        waitUntil { hub.findViewById<View>(R.id.tv_user_lifetime_savings).visibility == View.VISIBLE }

        // Clearing the recorded starts first means nextStartedActivity can only return the intent
        // from this click, never one left over from an earlier row.
        fun open(row: Int): Intent {
            shadowOf(dashboard).clearNextStartedActivities()
            hub.findViewById<View>(row).performClick()
            return shadowOf(dashboard).nextStartedActivity
        }
        assertEquals(MealPreferenceActivity::class.java.name, open(R.id.meal_preference_row).component?.className)
        assertEquals(ManageNotificationsActivity::class.java.name, open(R.id.notification_row).component?.className)
        assertEquals(AccountCreditsActivity::class.java.name, open(R.id.account_credits_row).component?.className)
        // The intent is kept so that SavingsActivity can be launched with it below, just as the
        // card started it.
        val savingsCard = open(R.id.cv_breakeven_view)
        assertEquals(SavingsActivity::class.java.name, savingsCard.component?.className)
        assertEquals(ReferAndEarnActivity::class.java.name, open(R.id.rewards_row).component?.className)
        val chat = open(R.id.contact_us_row)
        assertEquals(StartChatActivity::class.java.name, chat.component?.className)
        assertEquals("contact_us", chat.getStringExtra("tag"))

        hub.findViewById<View>(R.id.my_orders_row).performClick()
        idle()
        assertTrue(dashboard.shownFragment() is OrdersFragment)
        // Back returns to the hub, so the profile row can be tapped on the same hub view.
        dashboard.onBackPressed()
        idle()
        hub.findViewById<View>(R.id.my_profile_row).performClick()
        idle()
        assertTrue(dashboard.shownFragment() is ProfileFragment)

        // The company has no Pro, so the savings screen shows no Pro footer.
        val savings = launch(SavingsActivity::class.java, savingsCard)
        // The footer line is awaited until it has text, so the GONE check on the footer container
        // runs after the screen has filled it and not on the bare layout.
        waitUntil { savings.findViewById<TextView>(R.id.tv_footer_line).text.isNotEmpty() }
        assertTrue(savings.findViewById<TextView>(R.id.tv_footer_line).text.isNotEmpty())
        assertEquals(View.GONE, savings.findViewById<View>(R.id.footer).visibility)
    }
}

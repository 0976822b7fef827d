/*
 * Checks, under Robolectric, where taps on the Dashboard's help categories lead. A general
 * category starts QuestionsActivity with its id and title as extras. The order category switches
 * the Dashboard to its orders list and shows a prompt to pick the order with the issue. The test
 * relies on inherited helpers: an order is placed first, the screen is launched, and the looper is
 * idled or waited on until the backend's answers have reached the views.
 */
package com.midelix.csautomation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.csautomation.fragments.HelpCategoriesFragment
import com.midelix.onapp.activities.Dashboard
import com.midelix.order.OrderScreenTest
import com.midelix.order.fragments.OrdersFragment
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpCategoriesFragmentTest : OrderScreenTest() {

    @Test
    fun aCategoryOpensItsQuestionsAndOrderHelpAsksWhichOrder() {
        // The order is placed before the Dashboard launches, so the orders list shown at the end
        // holds exactly the one active row counted there.
        placeOrder(signIn())
        val dashboard = launch(Dashboard::class.java)
        dashboard.openHelpFragment()
        idle()
        // Idling first lets the fragment transaction commit; the cast fails if any other fragment
        // is on screen.
        val help = (dashboard.shownFragment() as HelpCategoriesFragment).requireView()
        val categories = help.findViewById<RecyclerView>(R.id.rv_help_categories)
        // The rows are looked up by text below, so this waits until the adapter holds one row per
        // category the backend seeds.
        waitUntil { categories.adapter?.itemCount == backend.state.seed.helpCategories.size }

        // Clearing earlier starts makes nextStartedActivity return only the intent that the
        // Payments tap starts.
        shadowOf(dashboard).clearNextStartedActivities()
        categories.rowWithText("Payments").performClick()
        val questions = shadowOf(dashboard).nextStartedActivity
        assertEquals(QuestionsActivity::class.java.name, questions.component?.className)
        assertEquals(2, questions.getIntExtra("help_category_id", -1))
        assertEquals("Payments", questions.getStringExtra("title"))

        categories.rowWithText("My order").performClick()
        idle()
        val orders = (dashboard.shownFragment() as OrdersFragment).requireView()
        // The orders list and its prompt fill in after a network answer, so the visibility is
        // awaited before it is asserted.
        waitUntil { orders.findViewById<View>(R.id.tv_pick_order_with_issue).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, orders.findViewById<View>(R.id.tv_pick_order_with_issue).visibility)
        assertTrue(orders.findViewById<RecyclerView>(R.id.active_orders).adapter!!.itemCount == 1)
    }
}

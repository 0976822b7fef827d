/*
 * Checks the savings screen against an order placed through the shared order-test base. The
 * order's perk savings must show in the lifetime total and in the signed-in user's own line, and
 * the players list must hold one row. The screen fills its views asynchronously, so the test waits
 * for all four conditions before asserting. It then checks which of the rank number and the info
 * icon is visible, and that the footer shows.
 */
package com.midelix.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Order
import com.midelix.order.OrderScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SavingsActivityTest : OrderScreenTest() {

    @Test
    fun perkSavingsAreSummedAndThePerkUsersRankShowsNoNumber() {
        val account = signIn("perk@example.com")
        val order: Order = placeOrder(account)
        // The status is set on the backend's order object before the screen launches, so the
        // screen's fetch reads the changed value.
        order.status = 5
        // toLong truncates, so 12.5 becomes 12. The text checks below then only need "12" to
        // appear somewhere in each view.
        val saved = order.price.perkSavings.toLong()
        // A zero saving would make the contains checks prove little, so a positive value is
        // required first.
        assertTrue(saved > 0)

        val screen = launch(SavingsActivity::class.java)
        val players = screen.findViewById<RecyclerView>(R.id.rv_players)
        val lifetime = screen.findViewById<TextView>(R.id.tv_lifetime_saving)
        val mine = screen.findViewById<TextView>(R.id.tv_user_saving)
        val footerLine = screen.findViewById<TextView>(R.id.tv_footer_line)
        // All conditions are awaited together, because asserting as soon as one view fills could
        // race the others.
        waitUntil { players.adapter?.itemCount == 1 && lifetime.text.contains(saved.toString()) && mine.text.contains(saved.toString()) && footerLine.text.isNotEmpty() }

        assertTrue(lifetime.text.contains(saved.toString()))
        assertEquals(1, players.adapter?.itemCount)
        assertTrue(mine.text.contains(saved.toString()))
        // A perk user's rank is not shown as a number: the info icon stands in its place.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_position).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_info_icon_user_position).visibility)
        // The company has Pro and the user hasn't: the Pro footer offers it.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.footer).visibility)
    }
}

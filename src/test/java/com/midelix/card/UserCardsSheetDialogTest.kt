/*
 * Seeds two cards, opens a paid plan's details through pickPlan and opens the card sheet from the
 * payment method area. Tapping the second row must flip the default flags on the backend cards and
 * set the session user's last four digits to that card's.
 */
package com.midelix.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Card
import com.midelix.lib.utils.Globals
import com.midelix.pro.SubscriptionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** At payment (a paid plan's details) the card sheet lists the cards; picking one makes it the default. */
class UserCardsSheetDialogTest : PayScreenTest() {

    @Test
    fun pickingAnotherCardMakesItTheDefault() {
        val account = signIn()
        val first = Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true)
        val second = Card(backend.state.nextId(), "card_tok_b_52222", "2222", "mastercard", "11/29", 1, false)
        account.cards.addAll(listOf(first, second))
        signIn()
        val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(1))

        details.findViewById<View>(com.midelix.pro.R.id.payment_method_layout).performClick()
        val sheet = details.supportFragmentManager.findFragmentByTag("userCardBottomSheet")!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.user_cards_list)
        // The sheet loads the cards asynchronously, so tapping waits until both rows are in the
        // adapter.
        waitUntil { list.adapter?.itemCount == 2 }
        tapRow(list, 1)

        // The test waits on the session value, because the default change and the session update
        // finish after the tap. The backend flags are asserted afterwards.
        waitUntil { Globals.getInstance().session.user.userCardLast4 == "2222" }
        assertTrue(second.isDefault)
        assertFalse(first.isDefault)
        assertEquals("2222", Globals.getInstance().session.user.userCardLast4)
    }
}

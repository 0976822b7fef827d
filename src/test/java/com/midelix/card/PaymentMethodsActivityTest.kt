/*
 * Seeds one default card on the backend account and waits for the list to show it. It then checks
 * that "add new card" starts the card form with show_make_default set to true.
 */
package com.midelix.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The saved cards are listed; "add new card" opens the card form with the make-default switch. */
class PaymentMethodsActivityTest : PayScreenTest() {

    @Test
    fun savedCardsAreListedAndAddNewCardOpensTheForm() {
        val account = signIn()
        // The card is added before the screen launches, so the screen's first fetch already finds
        // it.
        account.cards.add(Card(backend.state.nextId(), "card_tok_x_41111", "1111", "visa", "12/30", 1, true))
        val screen = launch(PaymentMethodsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_card_list)

        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)

        screen.findViewById<View>(R.id.add_new_card).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AddCardActivity::class.java.name, next.component?.className)
        // The default value is false, so a missing extra fails the check.
        assertTrue(next.getBooleanExtra("show_make_default", false))
    }
}

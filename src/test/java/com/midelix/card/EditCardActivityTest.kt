/*
 * Seeds two cards on the backend account and opens the edit screen with the intent that the
 * payment methods list starts for the second row. Turning on make-default must move the default
 * flag from the first card to the second. Removal goes through an alert whose positive button must
 * be pressed. The screen must then finish with result code 101, leaving only the first card.
 */
package com.midelix.card

import android.content.DialogInterface
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.midelix.backend.Card
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A card opened from the payment methods is made the default, then removed after the confirmation. */
class EditCardActivityTest : PayScreenTest() {

    @Test
    fun aCardIsMadeDefaultAndThenRemoved() {
        val account = signIn()
        val first = Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true)
        val second = Card(backend.state.nextId(), "card_tok_b_52222", "2222", "mastercard", "11/29", 1, false)
        account.cards.add(first)
        account.cards.add(second)
        // The card as the payment-methods list opens it.
        val methods = launch(PaymentMethodsActivity::class.java)
        val list = methods.findViewById<RecyclerView>(R.id.rv_card_list)
        waitUntil { list.adapter?.itemCount == 2 }
        // Row 1 is the second card in the order seeded above, so the edit screen opens for that
        // card.
        tapRow(list, 1)
        val intent = shadowOf(methods).nextStartedActivity
        val screen = launch(EditCardActivity::class.java, intent)

        screen.findViewById<Switch>(R.id.switch_make_default).isChecked = true
        // The switch's change is saved asynchronously, so the test waits on the backend's card
        // object itself.
        waitUntil { second.isDefault }
        assertTrue(second.isDefault)
        assertFalse(first.isDefault)

        screen.findViewById<android.view.View>(R.id.remove_card).performClick()
        // The card is removed only after the positive button of this latest dialog is pressed, not
        // by the tap on remove_card alone.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(listOf(first), account.cards.toList())
        assertEquals(101, shadowOf(screen).resultCode)
    }
}

package com.midelix.card

import android.content.DialogInterface
import android.content.Intent
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.midelix.backend.Card
import com.midelix.models.response.UserCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 47: a card is made the default, then removed after the confirmation. */
class EditCardActivityTest : PayScreenTest() {

    @Test
    fun aCardIsMadeDefaultAndThenRemoved() {
        val account = signIn()
        val first = Card(backend.state.nextId(), "card_tok_a_41111", "1111", "visa", "12/30", 1, true)
        val second = Card(backend.state.nextId(), "card_tok_b_52222", "2222", "mastercard", "11/29", 1, false)
        account.cards.add(first)
        account.cards.add(second)
        val intent = Intent()
            .putExtra("card_info", UserCard(second.last4, second.type, second.expiry, false, "", second.id))
            .putExtra("card_count", 2)
        val screen = launch(EditCardActivity::class.java, intent)

        screen.findViewById<Switch>(R.id.switch_make_default).isChecked = true
        waitUntil { second.isDefault }
        assertTrue(second.isDefault)
        assertFalse(first.isDefault)

        screen.findViewById<android.view.View>(R.id.remove_card).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(listOf(first), account.cards.toList())
        assertEquals(101, shadowOf(screen).resultCode)
    }
}

/*
 * Covers the change-password screen through its three fields and submit button. A valid change
 * replaces the account's password. One submit with a missing current password, a short new one and
 * a mismatched confirmation shows all three errors at once. A wrong current password brings up the
 * server's message in an alert.
 */
package com.midelix.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangePasswordActivityTest : AccountScreenTest() {

    /**
     * Fills current, new and confirm in that order and submits, so the tests differ only in the
     * three strings.
     */
    private fun fill(screen: ChangePasswordActivity, current: String, new: String, confirm: String) {
        screen.findViewById<EditText>(R.id.et_password).setText(current)
        screen.findViewById<EditText>(R.id.new_password).setText(new)
        screen.findViewById<EditText>(R.id.confirm_password).setText(confirm)
        screen.findViewById<View>(R.id.password_change_submit).performClick()
    }

    @Test
    fun theNewPasswordReplacesTheOldOneOnTheServer() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangePasswordActivity::class.java)
        fill(screen, "secret123", "Better456!", "Better456!")

        waitUntil { account.password == "Better456!" }
        assertEquals("Better456!", account.password)
    }

    @Test
    fun aMissingCurrentPasswordAShortNewOneAndAMismatchEachShowTheirError() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangePasswordActivity::class.java)
        // Each field is wrong in a different way, so this one submit must show three separate
        // errors.
        fill(screen, "", "abc", "abcdef")
        idle()

        assertEquals(screen.getString(R.string.current_password_required), screen.findViewById<TextView>(R.id.password_error).text.toString())
        assertEquals(screen.getString(R.string.password_length_error), screen.findViewById<TextView>(R.id.new_password_error).text.toString())
        assertEquals(screen.getString(R.string.confirm_password_error), screen.findViewById<TextView>(R.id.confirm_password_error).text.toString())
        // The account keeps its starting password, so none of these local errors let the change
        // through.
        assertEquals("secret123", account.password)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangePasswordActivity::class.java)
        // The current password given here is not the one the account signed in with, so the
        // rejection comes back from the server and its text is shown unchanged.
        fill(screen, "notmine1", "Better456!", "Better456!")

        waitUntil { shownAlertMessage() != null }
        assertEquals("The old password is incorrect.", shownAlertMessage())
        assertEquals("secret123", account.password)
    }
}

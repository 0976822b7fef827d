/*
 * Drives the change-email screen. A well-formed address ends up both on the account and in the
 * session user. A blank address and then a malformed one each show their own error, and the
 * account's address stays unchanged.
 */
package com.midelix.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.midelix.lib.utils.Globals
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangeEmailActivityTest : AccountScreenTest() {

    @Test
    fun aNewEmailIsSavedOnTheServerAndInTheSession() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangeEmailActivity::class.java)
        screen.findViewById<EditText>(R.id.email).setText("dana@example.org")
        screen.findViewById<View>(R.id.email_change_submit).performClick()

        // Both copies are asserted, because the screen must update the session's user as well as
        // the account the request changes.
        waitUntil { Globals.getInstance().session.user.email == "dana@example.org" }
        assertEquals("dana@example.org", account.email)
        assertEquals("dana@example.org", Globals.getInstance().session.user.email)
    }

    @Test
    fun aBlankAndThenABadlyFormedEmailAreRejectedWithoutARequest() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangeEmailActivity::class.java)
        val email = screen.findViewById<EditText>(R.id.email)
        val error = screen.findViewById<TextView>(R.id.email_error)
        val submit = screen.findViewById<View>(R.id.email_change_submit)

        // A single space counts as missing, so the required error is expected here rather than the
        // format error.
        email.setText(" ")
        submit.performClick()
        idle()
        assertEquals(screen.getString(R.string.email_required_error), error.text.toString())

        // Has an @ but no top-level domain, and the screen rejects it with the format error.
        email.setText("dana@example")
        submit.performClick()
        idle()
        assertEquals(screen.getString(R.string.email_validation_error), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("demo@example.com", account.email)
    }
}

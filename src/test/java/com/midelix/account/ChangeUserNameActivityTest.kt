/*
 * Tests the change-name screen. New first and last names reach both the account and the session
 * user. A blank first name and a one-letter last name each get an error, and the account's names
 * stay as they were.
 */
package com.midelix.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.midelix.lib.utils.Globals
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangeUserNameActivityTest : AccountScreenTest() {

    @Test
    fun aNewNameIsSavedOnTheServerAndInTheSession() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangeUserNameActivity::class.java)
        screen.findViewById<EditText>(R.id.et_first_name).setText("Dina")
        screen.findViewById<EditText>(R.id.et_last_name).setText("Doe")
        screen.findViewById<View>(R.id.username_change_submit).performClick()

        // Waiting on both copies of the first name means the assertions below run only after the
        // session has been updated as well as the account.
        waitUntil { account.firstName == "Dina" && Globals.getInstance().session.user.firstName == "Dina" }
        assertEquals("Dina", account.firstName)
        assertEquals("Doe", account.lastName)
        assertEquals("Doe", Globals.getInstance().session.user.lastName)
    }

    @Test
    fun aBlankFirstNameAndAOneLetterLastNameAreRejectedWithoutARequest() {
        val account = signIn("demo@example.com")
        val screen = launch(ChangeUserNameActivity::class.java)
        screen.findViewById<EditText>(R.id.et_first_name).setText("  ")
        screen.findViewById<EditText>(R.id.et_last_name).setText("D")
        screen.findViewById<View>(R.id.username_change_submit).performClick()
        idle()

        val firstError = screen.findViewById<TextView>(R.id.first_name_error)
        val lastError = screen.findViewById<TextView>(R.id.last_name_error)
        // The first-name error is a label joined to the shared required string, while the
        // last-name error is the two-character minimum string on its own.
        assertEquals("First name " + screen.getString(R.string.required_error), firstError.text.toString())
        assertEquals(screen.getString(R.string.min_2_character), lastError.text.toString())
        assertEquals(View.VISIBLE, lastError.visibility)
        assertEquals("Dana", account.firstName)
        assertEquals("Demo", account.lastName)
    }
}

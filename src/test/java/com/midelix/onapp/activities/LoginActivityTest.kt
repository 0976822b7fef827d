/*
 * Checks the login screen's steps: email first, then password, then the Dashboard, plus the email
 * errors and the forgot-password screen. Every test starts from a fresh LoginActivity made in
 * @Before, and both steps share one login button, which `enter` fills a field for and taps.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LoginActivityTest : StartScreenTest() {

    /**
     * Set anew before every test by openLogin.
     */
    private lateinit var login: LoginActivity

    @Before
    fun openLogin() {
        login = launch(LoginActivity::class.java)
    }

    /** Fills a field of the login screen and taps its button. */
    private fun enter(field: Int, text: String) {
        login.findViewById<EditText>(field).setText(text)
        login.findViewById<View>(R.id.btn_login).performClick()
    }

    /** Continues with a known email and waits for the password field. */
    private fun askedForPassword(email: String) {
        enter(R.id.et_email_login, email)
        // The password field becomes visible only after the email is known to the server.
        waitUntil { login.findViewById<View>(R.id.pw_layout).visibility == View.VISIBLE }
    }

    @Test
    fun aKnownEmailAsksForThePasswordAWrongOneIsRefusedAndTheRightOneOpensTheMenu() {
        askedForPassword("demo@example.com")
        enter(R.id.et_password_login, "not-it")
        waitUntil { shownAlertMessage() != null }
        // A wrong password keeps the user on the login screen with the invalid-credentials alert.
        assertEquals(login.getString(R.string.invalid_credentials_msg), shownAlertMessage())

        enter(R.id.et_password_login, "secret123")
        val dashboard = follow(login) as Dashboard
        // A successful login starts the Dashboard with the prompt_for_pro extra set, on the menu
        // destination.
        assertTrue(dashboard.intent.getBooleanExtra("prompt_for_pro", false))
        assertTrue(Globals.getInstance().session.loggedIn)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.menu_fragment, host.navController.currentDestination?.id)
    }

    /** A home-delivery user of Saudi Arabia (its default company) starts on the menu of their home. */
    @Test
    fun aHomeUserStartsOnTheMenuOfTheirHome() {
        askedForPassword("home@example.com")
        enter(R.id.et_password_login, "secret123")
        try {
            val dashboard = follow(login) as Dashboard
            idle()
            // The location type switches to home for this user, and the Dashboard names their
            // home.
            assertEquals(LocationTypes.HOME.id, Globals.getInstance().session.locationTypeSelected)
            assertEquals("Marina Heights", dashboard.findViewById<TextView>(R.id.location_name).text.toString())
        } finally {
            // The session outlives the test (a process singleton); the next test starts at an office.
            Globals.getInstance().session.locationTypeSelected = LocationTypes.COMPANY.id
        }
    }

    @Test
    fun aBlankThenMalformedEmailShowsTheirMessagesAndAskNothingOfTheServer() {
        val error = login.findViewById<TextView>(R.id.email_error)
        enter(R.id.et_email_login, "")
        // A blank email shows the required-email message on the field.
        assertEquals(login.getString(R.string.email_required_error), error.text.toString())

        login.findViewById<EditText>(R.id.et_email_login).setText("demo@example")
        // Only the text is changed here, with no tap, yet the error already switches to the
        // malformed-email message.
        assertEquals(login.getString(R.string.email_validation_error), error.text.toString())
        login.findViewById<View>(R.id.btn_login).performClick()
        idle()
        // The password field stays invisible, showing that the malformed email never led to the
        // password step.
        assertEquals(View.INVISIBLE, login.findViewById<View>(R.id.pw_layout).visibility)
    }

    @Test
    fun forgotPasswordRefusesABlankAddressAndSendsTheResetForAKnownOne() {
        login.findViewById<View>(R.id.forgot_pw).performClick()
        val forgot = follow(login) as com.midelix.account.ForgotPasswordActivity
        forgot.findViewById<View>(R.id.fp_submit).performClick()
        // A blank address is refused at once with the email error alert.
        assertEquals(forgot.getString(R.string.login_email_error), shownAlertMessage())

        forgot.findViewById<EditText>(R.id.fp_email).setText("demo@example.com")
        forgot.findViewById<View>(R.id.fp_submit).performClick()
        // A known address waits on the server's answer before the email-sent message shows.
        waitUntil { shownAlertMessage() == forgot.getString(R.string.email_sent_message) }
        assertEquals(forgot.getString(R.string.email_sent_message), shownAlertMessage())
    }
}

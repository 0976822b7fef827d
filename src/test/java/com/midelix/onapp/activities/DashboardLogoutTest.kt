/*
 * Signs in, opens the Dashboard and checks both ways a session ends: the user confirming logout
 * from the account screen, and the server no longer knowing the session. Each case must land on
 * AppLaunchActivity with the app's session logged out.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DashboardLogoutTest : StartScreenTest() {

    @Test
    fun confirmingLogoutInTheAccountEndsTheSessionOnTheServerAndReturnsToTheStart() {
        signIn()
        // The token is read before logout so the server's session table can be checked for it
        // afterwards.
        val token = Globals.getInstance().session.accessToken
        val dashboard = launch(Dashboard::class.java)
        waitUntil { dashboard.findViewById<View>(R.id.account_setting)?.isShown == true }
        dashboard.findViewById<View>(R.id.account_setting).performClick()
        waitUntil { dashboard.findViewById<View>(R.id.logout_row)?.isShown == true }
        dashboard.findViewById<View>(R.id.logout_row).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val start = follow(dashboard)

        assertTrue(start is AppLaunchActivity)
        // The server must have dropped this session, not just the app forgetting it.
        assertFalse(backend.state.sessions.containsKey(token))
        assertFalse(Globals.getInstance().session.loggedIn)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsLogsOutAndReturnsToTheStart() {
        signIn()
        // Emptying the server's sessions makes the app's stored token unknown, so the Dashboard
        // has to log out by itself.
        backend.state.sessions.clear()
        val dashboard = launch(Dashboard::class.java)
        val start = follow(dashboard)

        assertTrue(start is AppLaunchActivity)
        assertFalse(Globals.getInstance().session.loggedIn)
        assertEquals(true, dashboard.isFinishing)
    }
}

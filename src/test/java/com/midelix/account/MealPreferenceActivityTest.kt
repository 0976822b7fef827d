/*
 * Picks the lite meal preference and checks that it is stored as preference 3 on the account and
 * in the session. It then refreshes the user from the server and checks that both a fresh screen
 * and the open one show only lite as selected.
 */
package com.midelix.account

import android.view.View
import android.widget.CompoundButton
import com.midelix.lib.utils.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MealPreferenceActivityTest : AccountScreenTest() {

    @Test
    fun pickingLiteSavesPreferenceThreeOnTheServerAndKeepsItAfterARefresh() {
        val account = signIn("demo@example.com")
        val screen = launch(MealPreferenceActivity::class.java)
        screen.findViewById<View>(R.id.preference_lite).performClick()

        waitUntil { Globals.getInstance().session.user.notifications?.dailyMenuPreference == 3 }
        assertEquals(3, account.mealPreference?.asJsonObject?.get("preference")?.asInt)

        // The choice survives the next refresh of the user from the server.
        var refreshed = false
        // The callback sets refreshed, so the wait below holds until refreshUserInfo has finished.
        screen.refreshUserInfo(true, false) { refreshed = true }
        waitUntil { refreshed }
        assertEquals(3, Globals.getInstance().session.user.notifications?.dailyMenuPreference)
        // Checked on a newly launched screen as well as on the open one, so the state is read back
        // and is not just left over from the tap.
        assertTrue(launch(MealPreferenceActivity::class.java).findViewById<CompoundButton>(R.id.lite_select).isChecked)
        assertTrue(screen.findViewById<CompoundButton>(R.id.lite_select).isChecked)
        assertFalse(screen.findViewById<CompoundButton>(R.id.meat_select).isChecked)
        assertFalse(screen.findViewById<CompoundButton>(R.id.veg_select).isChecked)
    }
}

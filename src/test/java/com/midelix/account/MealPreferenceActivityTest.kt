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
    fun pickingLiteSavesPreferenceThreeOnTheServerAndTicksOnlyLite() {
        val account = signIn("demo@example.com")
        val screen = launch(MealPreferenceActivity::class.java)
        screen.findViewById<View>(R.id.preference_lite).performClick()

        waitUntil { Globals.getInstance().session.user.notifications?.dailyMenuPreference == 3 }
        assertEquals(3, account.mealPreference?.asJsonObject?.get("preference")?.asInt)
        assertTrue(screen.findViewById<CompoundButton>(R.id.lite_select).isChecked)
        assertFalse(screen.findViewById<CompoundButton>(R.id.meat_select).isChecked)
        assertFalse(screen.findViewById<CompoundButton>(R.id.veg_select).isChecked)
    }
}

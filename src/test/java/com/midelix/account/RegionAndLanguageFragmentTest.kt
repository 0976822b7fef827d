package com.midelix.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.fragments.RegionAndLanguageFragment
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.activities.AppLaunchActivity
import com.midelix.onapp.activities.Dashboard
import com.midelix.order.scrolledThrough
import com.midelix.order.shownFragment
import com.midelix.order.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RegionAndLanguageFragmentTest : AccountScreenTest() {

    @Test
    fun aNewRegionIsConfirmedThenTheUserIsLoggedOutToStartThere() {
        signIn("demo@example.com")
        val dashboard = launch(Dashboard::class.java)
        dashboard.openRegionAndLanguageFragment()
        idle()
        val regions = (dashboard.shownFragment() as RegionAndLanguageFragment).requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewForRegionAndLanguage)
        waitUntil { regions.adapter?.itemCount == 3 }

        // The app runs in Saudi Arabia, in English.
        assertEquals(RegionConfigs.Region.SAUDI_ARABIA, RegionConfigs.selectedRegion)
        (regions.scrolledThrough().withText("UAE - English")!!.parent as View).performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals(dashboard.getString(R.string.change_region_msg), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shadowOf(dashboard).clearNextStartedActivities()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { dashboard.isFinishing }

        assertEquals(RegionConfigs.Region.DUBAI, RegionConfigs.selectedRegion)
        assertFalse(Globals.getInstance().session.loggedIn)
        assertEquals(0, backend.state.sessions.size)
        val restart = shadowOf(dashboard).nextStartedActivity
        assertEquals(AppLaunchActivity::class.java.name, restart.component?.className)
        assertEquals("UAE", restart.getStringExtra("regionIdentifier"))
    }
}

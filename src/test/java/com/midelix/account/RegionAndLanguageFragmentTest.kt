/*
 * Drives the region-and-language list inside Dashboard. Choosing another region and accepting the
 * confirmation logs the user out, empties the backend's sessions and restarts through
 * AppLaunchActivity with the new region's identifier. Choosing another language in the same region
 * saves the language on the account and restarts through SplashActivity. The last test checks that
 * layout direction and the confirmation text follow the language both ways.
 */
package com.midelix.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.fragments.RegionAndLanguageFragment
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.activities.AppLaunchActivity
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.SplashActivity
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RegionAndLanguageFragmentTest : AccountScreenTest() {

    /** Each test here starts in Saudi Arabia in English, and leaves the app there for the tests after it. */
    @Before
    @After
    fun startAndEndInSaudiArabiaInEnglish() = inSaudiArabiaInEnglish()

    @Test
    fun aNewRegionIsConfirmedThenTheUserIsLoggedOutToStartThere() {
        signIn("demo@example.com")
        val dashboard = launch(Dashboard::class.java)
        dashboard.openRegionAndLanguageFragment()
        idle()
        val regions = (dashboard.shownFragment() as RegionAndLanguageFragment).requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewForRegionAndLanguage)
        // Three rows are awaited before any pick, so rowWithText searches a fully bound list.
        waitUntil { regions.adapter?.itemCount == 3 }

        regions.rowWithText("UAE - English").performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals(dashboard.getString(R.string.change_region_msg), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cleared just before confirming, so nextStartedActivity below can only be the restart
        // this click causes.
        shadowOf(dashboard).clearNextStartedActivities()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { dashboard.isFinishing }

        assertEquals(RegionConfigs.Region.DUBAI, RegionConfigs.selectedRegion)
        assertFalse(Globals.getInstance().session.loggedIn)
        // An empty session list on the backend shows the logout reached the server side as well as
        // the local loggedIn flag.
        assertEquals(0, backend.state.sessions.size)
        val restart = shadowOf(dashboard).nextStartedActivity
        assertEquals(AppLaunchActivity::class.java.name, restart.component?.className)
        // The restart carries the picked region's identifier as an extra, UAE for this row, while
        // selectedRegion becomes DUBAI.
        assertEquals("UAE", restart.getStringExtra("regionIdentifier"))
    }

    @Test
    fun arabicInTheSameRegionIsSavedAndTheAppStartsAgainInIt() {
        val account = signIn("demo@example.com")
        val dashboard = launch(Dashboard::class.java)
        dashboard.openRegionAndLanguageFragment()
        idle()
        val regions = (dashboard.shownFragment() as RegionAndLanguageFragment).requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewForRegionAndLanguage)
        waitUntil { regions.adapter?.itemCount == 3 }

        // Same region, other language: this KSA row leads to lang ar, so the region stays
        // SAUDI_ARABIA and only the language changes.
        regions.rowWithText("KSA - \u0639\u0631\u0628\u064a").performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        shadowOf(dashboard).clearNextStartedActivities()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting on both means the assertions below see the language saved and the old Dashboard
        // already finishing.
        waitUntil { account.lang == "ar" && dashboard.isFinishing }

        assertEquals("ar", account.lang)
        assertTrue(LanguageConfigs.isArabic())
        assertEquals(RegionConfigs.Region.SAUDI_ARABIA, RegionConfigs.selectedRegion)
        // A language change restarts through SplashActivity, whereas the region change above went
        // through AppLaunchActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun fromArabicBackToEnglishTheScreensReadInEnglishAgain() {
        signIn("demo@example.com")
        // The language is set directly before launch, so the first Dashboard starts in Arabic
        // without using the picker.
        LanguageConfigs(RuntimeEnvironment.getApplication()).setLanguage(LanguageConfigs.Language.ARABIC)
        val arabic = launch(Dashboard::class.java)
        // A right-to-left decor view shows that Arabic reached the layout, not only the strings.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        pickInRegionAndLanguage(arabic, "KSA - English")
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        // "The app will restart in the new language."
        assertEquals(
            "\u0633\u064a\u064f\u0639\u0627\u062f \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u062c\u062f\u064a\u062f\u0629.",
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { arabic.isFinishing }
        assertEquals(SplashActivity::class.java.name, shadowOf(arabic).nextStartedActivity.component?.className)

        // A Dashboard launched after the restart must come up left-to-right again.
        val english = launch(Dashboard::class.java)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
        pickInRegionAndLanguage(english, "KSA - \u0639\u0631\u0628\u064a")
        // After the switch back, the same confirmation reads in English.
        assertEquals("The app will restart in the new language.", shownAlertMessage())
    }

    /**
     * Opens the list in the given Dashboard, waits for its three rows and taps the one matching
     * row, leaving the confirmation dialog open for the caller to read or accept.
     */
    private fun pickInRegionAndLanguage(dashboard: Dashboard, row: String) {
        dashboard.openRegionAndLanguageFragment()
        idle()
        val regions = (dashboard.shownFragment() as RegionAndLanguageFragment).requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewForRegionAndLanguage)
        waitUntil { regions.adapter?.itemCount == 3 }
        regions.rowWithText(row).performClick()
    }
}

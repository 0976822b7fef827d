/*
 * Runs SplashActivity under Robolectric, from cold starts and from web links, and checks which
 * screen it hands over to and what state it leaves behind. StartScreenTest resets Globals to a
 * logged-out install in Saudi Arabia in English before each test. Each test then launches the
 * splash and either follows the intent it started or waits on a condition. The version check, the
 * user fetch and the delayed hand-off all finish off the test's own call. Link tests read the
 * singletons the splash fills from the URI: the sign-up session, MenuState and the session flags.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.SavingsActivity
import androidx.appcompat.app.AlertDialog
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.Globals
import com.midelix.models.response.AppVersion
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : StartScreenTest() {

    @Test
    fun aLoggedOutColdStartWaitsOnTheSplashThenOpensRegionSelection() {
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        val next = follow(splash)

        assertTrue(next is AppLaunchActivity)
        assertTrue(splash.isFinishing)
        // The Saudi English choice is visible because the base setup selected that region, so this
        // shows the region picker is really on screen.
        assertTrue(next.findViewById<android.view.View>(R.id.ksa_eng).isShown)
    }

    @Test
    fun aLoggedInColdStartFetchesTheUserThenShowsTheNewsPage() {
        signIn()
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        // Only the started intent is checked, so the web view is never built here.
        val next = startedBy(splash)!!

        assertEquals(SplashWebView::class.java.name, next.component!!.className)
        // The reset left Saudi Arabia selected, so the flag must come through as false even though
        // the default read here is true.
        assertFalse(next.getBooleanExtra("REGION_UAE", true))
    }

    @Test
    fun aNewerReleaseThatMustBeInstalledBlocksTheSplashWithAnUpdateDialog() {
        backend.state.release = AppVersion("99.0.0", 1)
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        // The release check answers asynchronously, so the test waits for the alert rather than
        // asserting right after launch.
        waitUntil { shownAlertMessage() != null }

        assertEquals(splash.getString(R.string.update_available_desc), shownAlertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        // The neutral button must open the store page for this package; reading
        // nextStartedActivity also consumes that intent.
        assertEquals("market://details?id=${splash.packageName}", shadowOf(splash).nextStartedActivity.data.toString())
        // With the store intent consumed, this waits out the full deadline to prove the splash
        // never moves on to another screen.
        assertNull(startedBy(splash))
    }

    @Test
    fun aReferralLinkOpensTheSplashAndKeepsTheCodeForSignUp() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example/refer/AB12"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager proves the manifest's browsable filter routes the
        // referral link to the splash.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(SplashActivity::class.java.name, handler.activityInfo.name)

        launch(SplashActivity::class.java, link)
        assertEquals("AB12", Globals.getInstance().signupSession.referCode)
    }

    @Test
    fun aMenuLinkPicksTheMealCategory() {
        launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example/menu?mc=3")))
        // A numeric mc of 3 selects the dinner category's id.
        assertEquals(MenuCategories.DINNER.categoryId, MenuState.getInstance().menuChoice)
    }

    @Test
    fun aMenuLinkWithAnUnknownCategoryKeepsTheChosenMeal() {
        MenuState.getInstance().menuChoice = MenuCategories.LUNCH.categoryId
        // A non-numeric mc is ignored, so the lunch choice set above survives.
        launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example/menu?mc=lunch")))
        assertEquals(MenuCategories.LUNCH.categoryId, MenuState.getInstance().menuChoice)
    }

    // Signed in at a served office, the links for dine-in offers, savings and invite open their
    // screens from the Dashboard's daily menu.
    @Test
    fun linksOpenTheirScreensFromTheDailyMenu() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Shadows the base follow: each link opens the splash, and starts queued before the
        // Dashboard launch are dropped so only the Dashboard's own starts are counted.
        fun follow(path: String): Dashboard {
            launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example$path")))
            shadowOf(app).clearNextStartedActivities()
            return launch(Dashboard::class.java)
        }
        // Drains the queue of started intents until it returns null, so each call sees only what
        // happened since the last one.
        fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

        val offers = follow("/offers")
        assertEquals(R.id.dine_in_offers_fragment, Navigation.findNavController(offers, R.id.nav_host_fragment).currentDestination?.id)
        follow("/savings")
        assertTrue(started().contains(SavingsActivity::class.java.name))
        follow("/invite")
        assertTrue(started().contains(ReferAndEarnActivity::class.java.name))
        // The invite flag is a one-shot: opening the invite screen clears it.
        assertFalse(Globals.getInstance().session.openInvitePage)
    }

    @Test
    fun anExpiredSessionEndsOnTheFirstUnauthorisedReply() {
        signIn()
        // Emptying the backend's sessions makes the stored token unknown, so the first authorised
        // call comes back unauthorised.
        backend.state.sessions.clear()
        launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        waitUntil { !Globals.getInstance().session.loggedIn }

        assertFalse(Globals.getInstance().session.loggedIn)
    }
}

package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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
        assertTrue(next.findViewById<android.view.View>(R.id.ksa_eng).isShown)
    }

    @Test
    fun aLoggedInColdStartFetchesTheUserThenShowsTheNewsPage() {
        signIn()
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        val next = startedBy(splash)!!

        assertEquals(SplashWebView::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("REGION_UAE", true))
    }

    @Test
    fun aNewerReleaseThatMustBeInstalledBlocksTheSplashWithAnUpdateDialog() {
        backend.state.release = AppVersion("99.0.0", 1)
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        waitUntil { shownAlertMessage() != null }

        assertEquals(splash.getString(R.string.update_available_desc), shownAlertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("market://details?id=${splash.packageName}", shadowOf(splash).nextStartedActivity.data.toString())
        assertNull(startedBy(splash))
    }

    @Test
    fun aReferralLinkOpensTheSplashAndKeepsTheCodeForSignUp() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example/refer/AB12"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(SplashActivity::class.java.name, handler.activityInfo.name)

        launch(SplashActivity::class.java, link)
        assertEquals("AB12", Globals.getInstance().signupSession.referCode)
    }

    @Test
    fun aMenuLinkPicksTheMealCategory() {
        launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mealservice.example/menu?mc=3")))
        assertEquals(MenuCategories.DINNER.categoryId, MenuState.getInstance().menuChoice)
    }

    @Test
    fun anExpiredSessionEndsOnTheFirstUnauthorisedReply() {
        signIn()
        backend.state.sessions.clear()
        launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        waitUntil { !Globals.getInstance().session.loggedIn }

        assertFalse(Globals.getInstance().session.loggedIn)
    }
}

/*
 * Walks the start screens from region choice onward. It covers picking a region and language,
 * leaving the intro to choose again, and reaching the landing page once the intro has been seen.
 * Each test launches the region screen, clicks a region button and uses follow from the base class
 * to start whatever activity the click started. The intro-shown flag for each region decides
 * whether a region opens the intro or the landing page.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.ui.LoadingDialog
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AppLaunchActivityTest : StartScreenTest() {

    @Test
    fun pickingSaudiArabiaInArabicSetsRegionAndLanguageThenOpensTheIntro() {
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.ksa_arabic).performClick()
        val intro = follow(launch)

        assertTrue(intro is AppOnBoardingActivity)
        assertEquals(RegionConfigs.Region.SAUDI_ARABIA, RegionConfigs.selectedRegion)
        assertEquals(LanguageConfigs.Language.ARABIC, LanguageConfigs.selectedLanguage)
        // The intro's region code comes from the choice made on the region screen.
        assertEquals("KSA", (intro as AppOnBoardingActivity).regionIdentifier)
    }

    /** "Switch region" on the intro returns to region selection with no spinner up, and a region opens the intro again. */
    @Test
    fun switchRegionOnTheIntroLeavesRegionSelectionUsable() {
        // Built as a controller so this same activity can be stopped and restarted when the user
        // comes back to it.
        val launch = Robolectric.buildActivity(AppLaunchActivity::class.java,
            Intent().setClassName("com.midelix.onapp", AppLaunchActivity::class.java.name)).setup()
        // A slow phone: taking a spinner down holds the main thread while the next reply comes in.
        launch.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Holding the main thread while any loading dialog detaches lets later replies queue
            // up behind it, as on a slow phone.
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) { if (f is LoadingDialog) Thread.sleep(300) }
        }, true)
        launch.get().findViewById<View>(R.id.pakistan).performClick()
        val intro = follow(launch.get())
        // The region screen goes to the background while the intro covers it.
        launch.pause().stop()
        intro.findViewById<View>(R.id.switch_region).performClick()
        assertTrue(intro.isFinishing)
        // Returning replays restart and resume, and idle runs whatever those steps post before the
        // dialog check.
        launch.restart().resume()
        idle()
        // Comparing against true passes both when no dialog was ever made and when the latest one
        // is closed.
        assertNotEquals(true, ShadowDialog.getLatestDialog()?.isShowing)

        launch.get().findViewById<View>(R.id.ksa_eng).performClick()
        assertTrue(follow(launch.get()) is AppOnBoardingActivity)
    }

    @Test
    fun onceTheIntroIsSeenTheRegionLeadsToTheLandingPageWhichOpensEmailLoginAndSignUp() {
        // With the English KSA intro marked as seen, choosing that region leads to the landing
        // page instead of the intro.
        Globals.getInstance().appIntroShownForKSAEnglish = true
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.ksa_eng).performClick()
        val landing = follow(launch)
        assertTrue(landing is AppLaunchActivity)
        // The landing page opens at pager position 1.
        assertEquals(1, landing.findViewById<ViewPager2>(R.id.on_boarding_container).currentItem)

        landing.findViewById<View>(R.id.login_with_email).performClick()
        val login = follow(landing)
        assertTrue(login is LoginActivity)

        login.findViewById<android.widget.EditText>(R.id.et_email_login).setText("new.person@example.com")
        login.findViewById<View>(R.id.btn_login).performClick()
        // For this email the login starts sign-up and keeps the typed address in the sign-up
        // session.
        val signUp = startedBy(login)!!
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        assertEquals("new.person@example.com", Globals.getInstance().signupSession.email)
    }
}

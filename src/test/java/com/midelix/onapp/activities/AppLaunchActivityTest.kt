package com.midelix.onapp.activities

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLaunchActivityTest : StartScreenTest() {

    @Test
    fun pickingSaudiArabiaInArabicSetsRegionAndLanguageThenOpensTheIntro() {
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.ksa_arabic).performClick()
        val intro = follow(launch)

        assertTrue(intro is AppOnBoardingActivity)
        assertEquals(RegionConfigs.Region.SAUDI_ARABIA, RegionConfigs.selectedRegion)
        assertEquals(LanguageConfigs.Language.ARABIC, LanguageConfigs.selectedLanguage)
        assertEquals("KSA", (intro as AppOnBoardingActivity).regionIdentifier)
    }

    @Test
    fun onceTheIntroIsSeenTheRegionLeadsToTheLandingPageWhichOpensEmailLoginAndSignUp() {
        Globals.getInstance().appIntroShownForKSAEnglish = true
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.ksa_eng).performClick()
        val landing = follow(launch)
        assertTrue(landing is AppLaunchActivity)
        assertEquals(1, landing.findViewById<ViewPager2>(R.id.on_boarding_container).currentItem)

        landing.findViewById<View>(R.id.login_with_email).performClick()
        val login = follow(landing)
        assertTrue(login is LoginActivity)

        login.findViewById<android.widget.EditText>(R.id.et_email_login).setText("new.person@example.com")
        login.findViewById<View>(R.id.btn_login).performClick()
        val signUp = startedBy(login)!!
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        assertEquals("new.person@example.com", Globals.getInstance().signupSession.email)
    }
}

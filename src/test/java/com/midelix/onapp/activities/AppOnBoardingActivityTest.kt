package com.midelix.onapp.activities

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

class AppOnBoardingActivityTest : StartScreenTest() {

    @Test
    fun theIntroAdvancesByItselfAndGetStartedMarksItShownThenOpensTheLandingPage() {
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.pakistan).performClick()
        val intro = follow(launch) as AppOnBoardingActivity
        val pages = intro.findViewById<ViewPager2>(R.id.on_boarding_container)
        assertEquals(1, pages.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, pages.currentItem)

        intro.findViewById<View>(R.id.get_started_button).performClick()
        assertTrue(Globals.getInstance().appIntroShownForPK)
        val landing = follow(intro)
        assertTrue(landing is AppLaunchActivity)
        assertEquals(1, landing.findViewById<ViewPager2>(R.id.on_boarding_container).currentItem)
    }
}

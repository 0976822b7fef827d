/*
 * Covers the intro shown after a region is first picked: its self-advancing pages, the get-started
 * button, the Pakistan price text and the Arabic right-to-left layout. Each test launches the
 * region screen, picks a region and follows to the intro. The page timer is driven by idling the
 * main looper for five seconds of looper time. The pages are fragments that the pager tags by
 * position.
 */
package com.midelix.onapp.activities

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.order.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        // The pager advances on a delay posted to the main looper; idling five seconds of looper
        // time moves it from page 1 to page 2 without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, pages.currentItem)

        intro.findViewById<View>(R.id.get_started_button).performClick()
        // The shown flag is set by the click before the landing page starts, so a later Pakistan
        // choice goes straight to the landing page.
        assertTrue(Globals.getInstance().appIntroShownForPK)
        val landing = follow(intro)
        assertTrue(landing is AppLaunchActivity)
        assertEquals(1, landing.findViewById<ViewPager2>(R.id.on_boarding_container).currentItem)
    }

    /** In Pakistan the intro's pro page names the pro price and what a pro meal costs, cheapest to dearest. */
    @Test
    fun thePakistanIntroShowsTheProMealPriceRange() {
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.pakistan).performClick()
        val intro = follow(launch) as AppOnBoardingActivity
        idle()
        // ViewPager2's fragment adapter tags page fragments with "f" plus the item id, so with the
        // default ids "f1" is the page at position 1.
        val page = intro.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals(
            intro.getString(R.string.on_boarding_intro_1, "Rs 49.00", "Rs 15.00 - Rs 19.00"),
            page.findViewById<TextView>(R.id.title).text.toString()
        )
    }

    @Test
    fun inSaudiArabiaInArabicTheIntroAndLandingPageReadInArabicFromRightToLeft() {
        val launch = launch(AppLaunchActivity::class.java)
        launch.findViewById<View>(R.id.ksa_arabic).performClick()
        val intro = follow(launch) as AppOnBoardingActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // "Choose from a new menu every day"
        assertNotNull(intro.window.decorView.withText("\u0627\u062e\u062a\u0631 \u0645\u0646 \u0642\u0627\u0626\u0645\u0629 \u062c\u062f\u064a\u062f\u0629 \u0643\u0644 \u064a\u0648\u0645"))
        // Arabic turns the whole window right to left, and the landing page started from it keeps
        // that direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, intro.window.decorView.layoutDirection)

        intro.findViewById<View>(R.id.get_started_button).performClick()
        val landing = follow(intro)
        assertEquals(View.LAYOUT_DIRECTION_RTL, landing.window.decorView.layoutDirection)
        // "Log in with email"
        assertNotNull(landing.window.decorView.withText("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0628\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a"))
    }
}

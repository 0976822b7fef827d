package com.midelix.onapp.service

import android.app.Activity
import android.os.Looper
import android.view.View
import com.midelix.account.ForgotPasswordActivity
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.device.AppScreenTest
import com.midelix.lib.constant.AnalyticsConstants
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app comes to the foreground and goes to the background; LunchOnApplication queues the
 * journey's events and WorkManager runs AutoEventWorkManager (built through the app's worker factory),
 * which posts them to the event log or keeps them in the file Splash re-sends.
 */
class AutoEventWorkManagerTest : AppScreenTest() {

    private fun visitAndLeave(screen: Class<out Activity> = ForgotPasswordActivity::class.java, whileVisiting: (Activity) -> Unit = {}) {
        val visit = Robolectric.buildActivity(screen).setup()
        whileVisiting(visit.get())
        visit.pause().stop()
        // The process lifecycle reports the stop after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun savedJourneys(): String =
        try {
            RuntimeEnvironment.getApplication().openFileInput(AnalyticsConstants.USER_JOURNEY_FILE_NAME).bufferedReader().readText()
        } catch (e: java.io.FileNotFoundException) {
            ""
        }

    @Test
    fun goingToTheBackgroundPostsTheJourneyToTheEventLog() {
        visitAndLeave()
        waitUntil { backend.state.events.isNotEmpty() }

        val journey = backend.state.events.single()
        assertEquals(Globals.getInstance().journeyRequest!!.journey_id, journey["journey_id"].asString)
        assertTrue(journey.getAsJsonArray("event").size() >= 2)
        assertTrue(eventsQueue.isEmpty())
        assertEquals("", savedJourneys())
    }

    @Test
    fun aRejectedPostIsKeptInTheFileSplashResends() {
        visitAndLeave { _ -> URLs.getInstance().BASE_AUTO_EVENT_LOGGING_URL = backend.backend.url + "event/unknown/" }
        waitUntil { savedJourneys().isNotEmpty() }

        assertTrue(backend.state.events.isEmpty())
        assertTrue(savedJourneys().contains(Globals.getInstance().journeyRequest!!.journey_id!!))
    }

    /** The login button tapped twice, a second apart, is posted as two taps, each with its own time. */
    @Test
    fun anEventThatHappensTwiceIsPostedWithEachTime() {
        eventsQueue.clear() // the queue is the process's; earlier tests' taps stay in it
        visitAndLeave(LoginActivity::class.java) { login ->
            repeat(2) {
                Thread.sleep(1100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                login.findViewById<View>(R.id.btn_login).performClick()
            }
        }
        waitUntil { backend.state.events.isNotEmpty() }

        val taps = backend.state.events.single().getAsJsonArray("event").map { it.asJsonObject }
            .filter { it["event_code"].asString == "04-03" }
        assertEquals(2, taps.size)
        assertNotEquals(taps[0]["created_at"].asString, taps[1]["created_at"].asString)
    }
}

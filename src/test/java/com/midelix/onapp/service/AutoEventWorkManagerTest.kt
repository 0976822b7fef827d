package com.midelix.onapp.service

import android.os.Looper
import com.midelix.account.ForgotPasswordActivity
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.device.AppScreenTest
import com.midelix.lib.constant.AnalyticsConstants
import com.midelix.lib.utils.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 68: the app comes to the foreground and goes to the background; LunchOnApplication queues the
 * journey's events and WorkManager runs AutoEventWorkManager (built through the app's worker factory),
 * which posts them to the event log or keeps them in the file Splash re-sends.
 */
class AutoEventWorkManagerTest : AppScreenTest() {

    private fun visitAndLeave(whileVisiting: () -> Unit = {}) {
        val visit = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        whileVisiting()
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
        visitAndLeave { URLs.getInstance().BASE_AUTO_EVENT_LOGGING_URL = backend.backend.url + "event/unknown/" }
        waitUntil { savedJourneys().isNotEmpty() }

        assertTrue(backend.state.events.isEmpty())
        assertTrue(savedJourneys().contains(Globals.getInstance().journeyRequest!!.journey_id!!))
    }
}
